/*
 * Provides composable cell content and an animation spec factory behind one three-argument lambda,
 * and kind decides how items, index and the arguments are read. Kinds 0 and 1 draw one cell per
 * brand or category, each sized from index / 4.139, and skip when the flags and composer allow it.
 * Kind 2 shows an add icon for the card at index when that card is not selected. Other kinds turn
 * an AnimatorGroup into a combined keyframe spec, which is reversed when the segment's target
 * state is false. Only that last kind returns something other than Unit.
 */
package app.brand

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.R
import app.animation.AnimatorGroup
import app.animation.ColorValuesHolder
import app.animation.CombinedSpec
import app.animation.FloatValuesHolder
import app.animation.KeyframesConfigLambda
import app.animation.ReversedSpec
import app.model.BrandModel
import app.model.CategoryModel
import app.payment.PaymentCardUi
import app.ui.brand.toBrandItem
import app.ui.category.renderCategoryItem
import app.ui.shared.IconWithLabel
import app.ui.style.CellStyle
import app.ui.theme.CellBackground

// Composable content lambdas: kind 0 and 1 fill a FlowRow with brand or category cells,
// kind 2 shows the add icon of an entry, any other kind builds the animation spec of a transition segment
class SectionContentLambda(
    @JvmField val items: Any,
    @JvmField val index: Int,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                @Suppress("UNCHECKED_CAST")
                val brands = items as List<BrandModel>
                // The flags come from p3, and p1 is not read by the cell kinds.
                val changed = p3 as Int
                // Cells are drawn unless the masked flags equal 0b0010000 and the composer is
                // skipping; in that case the whole group is skipped.
                if ((changed and 0b1010001) != 0b0010000 || !composer.skipping) {
                    // The size fraction is index / 4.139 converted to Float, and every cell in the
                    // loop uses the same value. For example, index 10 gives about 2.416.
                    for (brand in brands) {
                        // Each cell takes a fixed share of the available width
                        toBrandItem(
                            androidx.compose.foundation.layout.d_2.s(
                                Modifier.background(CellBackground, RectangleShape),
                                (index / 4.139).toFloat()
                            ),
                            brand, composer, 0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit;
            }
            1 -> {
                val composer = p2 as Composer
                @Suppress("UNCHECKED_CAST")
                val categories = items as List<CategoryModel>
                val changed = p3 as Int
                if ((changed and 0b1010001) != 0b0010000 || !composer.skipping) {
                    for (category in categories) {
                        // Categories use the Grid cell style; otherwise the layout matches kind 0.
                        renderCategoryItem(
                            androidx.compose.foundation.layout.d_2.s(
                                Modifier.background(CellBackground, RectangleShape),
                                (index / 4.139).toFloat()
                            ),
                            category, CellStyle.Grid, composer, 384, 0
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit;
            }
            2 -> {
                val composer = p2 as Composer
                @Suppress("UNCHECKED_CAST")
                val cards = items as List<PaymentCardUi>
                // index must be a valid position in the card list, or get throws
                // IndexOutOfBoundsException.
                val card = cards[index]
                // A selected card draws nothing.
                if (!card.selected) {
                    val icon = com.bumptech.glide.c_2.y(R.drawable.ic_ib_add, composer, 0)
                    val iconModifier = androidx.compose.foundation.layout.d_2.o(Modifier, 42)
                    IconWithLabel(
                        icon, null,
                        android.support.v4.media.session.b_2.p(
                            androidx.compose.foundation.layout.b_2.a.a(iconModifier, Alignment.Center),
                            1, Color.LightGray, CircleShape
                        ),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                }
                return Unit;
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val segment = p1 as Transition.Segment<Boolean>
                val composer = p2 as Composer
                // Spec building sits inside a replaceable group that is closed before the spec is
                // returned.
                composer.startReplaceableGroup(-361329948)
                val animators = (items as AnimatorGroup).animators
                val timedSpecs = ArrayList<Pair<Int?, Any>>(animators.size)
                // Produces one pair per animator, in order, combining the animator's time with its
                // spec.
                for (i in 0 until animators.size) {
                    val animator = animators[i]
                    val time = animator.time
                    val holder = animator.holder
                    val duration = animator.duration
                    val keyframes: KeyframesSpec<Any?>
                    // Only float and color value holders are handled; any other holder throws
                    // RuntimeException with the holder in the message.
                    if (holder is FloatValuesHolder) {
                        val config = KeyframesSpec.KeyframesSpecConfig<Any?>()
                        // The keyframes are configured from duration and holder, with variant 1
                        // used for float values and 0 for colors.
                        KeyframesConfigLambda(duration, holder, 1).invoke(config)
                        keyframes = KeyframesSpec(config)
                    } else {
                        if (holder !is ColorValuesHolder) {
                            throw RuntimeException("Unexpected value type: $holder")
                        }
                        val config = KeyframesSpec.KeyframesSpecConfig<Any?>()
                        KeyframesConfigLambda(duration, holder, 0).invoke(config)
                        keyframes = KeyframesSpec(config)
                    }
                    var spec: Any = keyframes
                    var repeatCount = animator.repeatCount
                    // A repeat count of 0 keeps the plain keyframes spec.
                    if (repeatCount != 0) {
                        // -1 repeats forever, otherwise the first run is counted too
                        if (repeatCount == -1) {
                            repeatCount = Int.MAX_VALUE
                        } else {
                            // For example, a repeat count of 2 becomes 3 iterations in the
                            // RepeatableSpec.
                            repeatCount++
                        }
                        // Repeats start with no offset and use the animator's repeat mode.
                        spec = RepeatableSpec(repeatCount, keyframes, animator.repeatMode, StartOffset(0))
                    }
                    timedSpecs.add(Pair(time, spec))
                }
                // CombinedSpec receives every time/spec pair, and a time may be null.
                var spec: FiniteAnimationSpec<Any?> = CombinedSpec(timedSpecs)
                // When the segment targets false, the combined spec is wrapped in ReversedSpec,
                // with index as its second argument.
                if (!segment.targetState) {
                    spec = ReversedSpec(spec, index)
                }
                composer.endReplaceableGroup()
                return spec
            }
        }
    }

}
