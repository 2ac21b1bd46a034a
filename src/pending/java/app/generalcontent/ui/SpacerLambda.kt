/*
 * Draws a filled box in the divider color inside a lazy list item. The box's width argument grows
 * with size once size exceeds 2, and otherwise comes straight from the given float.
 */
package app.generalcontent.ui

import androidx.compose.foundation.lazy.LazyItemScope
import dimens.Dimensions
import app.ui.content.ButtonFactory
import app.ui.content.ContentColorProvider
import runtime.Composer
import runtime.ComposerImpl
import app.text.AppColors
import ui.ModifierCompanion
import kotlin.math.roundToInt

class SpacerLambda(
    val size: Int,
    val spacingDp: Double,
    val backgroundColor: Float,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val padded = androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 16f, 7)
            val impl = composer as ComposerImpl
            // Kind 0 uses key 787641312 and every other kind uses -594532553 for this replace
            // group.
            impl.startReplaceGroup(if (kind == 0) 787641312 else -594532553)
            // Example: size 3 with spacingDp 100.5 gives 301.5, which rounds to 302 before toDp,
            // and then 28 is added. A size of 2 or less uses backgroundColor's value as the width
            // instead.
            val width = if (size > 2) {
                Dimensions.toDp(impl, (spacingDp * size).roundToInt()) + 28
            } else {
                backgroundColor
            }
            impl.endGroup(false)
            ButtonFactory.filledBox(
                androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.s(padded, width), 1f),
                ContentColorProvider.DEFAULT,
                AppColors.DIVIDER,
                impl, 0, 0,
            )
        }
    }
}
