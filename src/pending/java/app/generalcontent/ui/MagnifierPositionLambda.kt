/*
 * Turns layout measurements into dp values stored in one shared state, and builds magnifiers whose
 * size changes feed that same state. Kinds 0 to 5 convert one dimension of a MeasureScope's packed
 * pixel size into a DpValue. Kinds 6 and 8 convert a SizeValue into a DpSizeValue. Kind 7 and
 * every other kind create a magnifier that uses a new instance of kind 6 or 8 as its size
 * callback, and only these return something other than Unit.
 */
package app.generalcontent.ui

import android.os.Build
import geometry.Sizes
import magnifier.Api28MagnifierFactory
import magnifier.DefaultMagnifierFactory
import magnifier.Magnifiers
import measure.MeasureScope
import runtime.MutableState
import selection.SourceCenterLambda
import unit.DpSizeValue
import unit.DpValue
import unit.ListTransform
import unit.SizeValue

class MagnifierPositionLambda(
    val `$density`: ListTransform,
    val `$magnifierSize$delegate`: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p0 = p1 as MeasureScope
                // size() packs two values into a Long: kinds 0 and 2 keep the upper 32 bits, and
                // kinds 1, 3, 4 and 5 keep the lower 32 bits. An upper half of 100 and a lower
                // half of 200 give 100 here.
                val width = (p0.size() shr 32).toInt()
                `$magnifierSize$delegate`.value = DpValue(`$density`.toDp(width))
                return Unit
            }
            1 -> {
                val p0 = p1 as MeasureScope
                val height = (p0.size() and 0xffffffffL).toInt()
                val measured = `$density`.toDp(height)
                val state = `$magnifierSize$delegate`
                // Keeps the larger of the stored and the measured height.
                val largest = if (!((state.value as DpValue).value < measured)) (state.value as DpValue).value else measured
                // Example: a stored 40 dp with a measured 32 dp keeps 40, while a measured 48
                // replaces it. The state must already hold a DpValue, so a DpSizeValue written by
                // kind 6 or 8 makes the cast throw.
                state.value = DpValue(largest)
                return Unit
            }
            2 -> {
                val p0 = p1 as MeasureScope
                val width = (p0.size() shr 32).toInt()
                `$magnifierSize$delegate`.value = DpValue(`$density`.toDp(width))
                return Unit
            }
            3 -> {
                val p0 = p1 as MeasureScope
                val height = (p0.size() and 0xffffffffL).toInt()
                `$magnifierSize$delegate`.value = DpValue(`$density`.toDp(height))
                return Unit
            }
            4 -> {
                val p0 = p1 as MeasureScope
                val height = (p0.size() and 0xffffffffL).toInt()
                `$magnifierSize$delegate`.value = DpValue(`$density`.toDp(height))
                return Unit
            }
            5 -> {
                val p0 = p1 as MeasureScope
                val height = (p0.size() and 0xffffffffL).toInt()
                `$magnifierSize$delegate`.value = DpValue(`$density`.toDp(height))
                return Unit
            }
            6 -> {
                val p02: Long = (p1 as SizeValue).packedValue
                val p0Value = SizeValue.getHeightValue(p02)
                val density = `$density`
                // Sizes.of receives the height first and the width second, each turned to pixels
                // with density.toPx, and the result replaces whatever the state held.
                val size = Sizes.of(density.toPx(p0Value), density.toPx(SizeValue.getWidthValue(p02)))
                `$magnifierSize$delegate`.value = DpSizeValue(size)
                return Unit
            }
            7 -> {
                val p0 = p1 as Function0<*>
                // Kind 7 pairs SourceCenterLambda kind 11 with a kind 6 size callback; the else
                // branch pairs kind 12 with kind 8, and both share this density and state.
                val sourceCenter = SourceCenterLambda(p0, 11)
                val onSizeChanged = MagnifierPositionLambda(`$density`, `$magnifierSize$delegate`, 6)
                // When magnifiers are unsupported, this throws UnsupportedOperationException
                // before any magnifier is built.
                if (!Magnifiers.isSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // The Api28 factory is used only when SDK_INT is exactly 28; every other supported
                // level takes the default factory.
                return Magnifiers.magnifier(
                    sourceCenter,
                    onSizeChanged,
                    if (Build.VERSION.SDK_INT == 28) Api28MagnifierFactory.INSTANCE else DefaultMagnifierFactory.INSTANCE,
                )
            }
            8 -> {
                val p02: Long = (p1 as SizeValue).packedValue
                val p0Value = SizeValue.getHeightValue(p02)
                val density2 = `$density`
                val size = Sizes.of(density2.toPx(p0Value), density2.toPx(SizeValue.getWidthValue(p02)))
                `$magnifierSize$delegate`.value = DpSizeValue(size)
                return Unit
            }
            else -> {
                val p0 = p1 as Function0<*>
                val sourceCenter = SourceCenterLambda(p0, 12)
                val onSizeChanged = MagnifierPositionLambda(`$density`, `$magnifierSize$delegate`, 8)
                if (!Magnifiers.isSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                return Magnifiers.magnifier(
                    sourceCenter,
                    onSizeChanged,
                    if (Build.VERSION.SDK_INT == 28) Api28MagnifierFactory.INSTANCE else DefaultMagnifierFactory.INSTANCE,
                )
            }
        }
    }
}
