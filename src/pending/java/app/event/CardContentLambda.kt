/*
 * Implements several composable bodies behind one three-argument function type, with the body
 * chosen by the case fixed at construction and shared through the companion instances. invoke
 * casts the untyped scope to what each case expects, then compares the incoming change flags with
 * the composer's skipping state so an unchanged call can skip its group. Cases 3 to 5 build the
 * same modifier chain and differ only in the number passed last: 100, 80 or 16.
 */
package app.event

import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import graphics.Shapes
import layout.ColumnScope
import layout.EmptyBox
import layout.FlowRowScope
import layout.FlowRowScopeInstance
import runtime.Composer
import runtime.ComposerImpl
import app.text.AppColors
import ui.DefaultModifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Composable content for cards, a FlowRow of loading skeletons and full-width filled list items.
class CardContentLambda(private val _case: Int) : Lambda<Unit>(3), Function3<Any, Composer?, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer?, intValue: Int) {
        when (_case) {
            0, 1 -> {
                // Empty card content
                scope as ColumnScope
                // Cases 0 and 1 draw nothing either way: with flags 0x10, masking by 0x51 gives
                // 16, and the group is only skipped if the composer is skipping.
                if ((intValue and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            2 -> {
                // FlowRow content: 8 LoadingSkeleton items
                val fRScope = scope as FlowRowScope
                // When the low bits are clear, the flags record whether the scope changed.
                // Example: intValue 16 with an unchanged scope gives 16 or 2 = 18.
                val dirty = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as ComposerImpl).changed(fRScope)) 4 else 2)
                } else {
                    intValue
                }
                // Continuing the example, 18 masked by 0x5b is 18, so a skipping composer jumps
                // past all eight skeletons.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The count is fixed at eight and does not depend on any data.
                    for (i in 0 until 8) {
                        val modifier = DefaultModifier.INSTANCE
                        app.loading.LoadingSkeleton(
                            (fRScope as FlowRowScopeInstance).weight(modifier, 1.0f, true),
                            composer, 0
                        )
                    }
                }
            }
            3 -> {
                // The cast result is unused; it only makes a wrong scope type fail with
                // ClassCastException.
                scope as LazyItemScope
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    EmptyBox(
                        composer,
                        d_2.f(a_2.b(d_2.d(DefaultModifier.INSTANCE, 1.0f), AppColors.placeholder, Shapes.DEFAULT), 100)
                    )
                }
            }
            4 -> {
                scope as LazyItemScope
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    EmptyBox(
                        composer,
                        d_2.f(a_2.b(d_2.d(DefaultModifier.INSTANCE, 1.0f), AppColors.placeholder, Shapes.DEFAULT), 80)
                    )
                }
            }
            else -> {
                scope as LazyItemScope
                if ((intValue and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    EmptyBox(
                        composer,
                        d_2.f(a_2.b(d_2.d(DefaultModifier.INSTANCE, 1.0f), AppColors.placeholder, Shapes.DEFAULT), 16)
                    )
                }
            }
        }
    }

    /**
     * One instance per case is created once and reused for every call.
     */
    companion object {
        @JvmField val CARD_CASE_0 = CardContentLambda(0)
        @JvmField val CARD_CASE_1 = CardContentLambda(1)
        @JvmField val FLOW_ROW_CASE = CardContentLambda(2)
        @JvmField val ITEM_PADDING_CASE_0 = CardContentLambda(3)
        @JvmField val ITEM_PADDING_CASE_1 = CardContentLambda(4)
        @JvmField val ITEM_PADDING_CASE_2 = CardContentLambda(5)
    }
}
