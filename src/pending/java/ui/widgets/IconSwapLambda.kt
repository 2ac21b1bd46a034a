/*
 * Draws a single icon whose image and tint both follow the captured selected flag. One of two
 * fixed resource ids is chosen for the image. The tint is AppColors.selectedTint when selected, or
 * otherwise the contentColor of the palette read from AppColorsLocal.
 */
package ui.widgets

import app.text.AppColors
import composition.UiComposer
import composition.UiComposerImpl
import app.ui.content.AppColorsLocal
import material.ColorPalette
import material.IconComposables
import painting.ImagePainter
import kotlin.jvm.internal.Lambda

// Shows one of two icons depending on the selection state.
class IconSwapLambda(
    val selected: Boolean
) : Lambda<Unit>(2), Function2<UiComposer, Int, Unit> {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // This lambda uses mask 0xb, not 0x51. For example, changed = 2 gives 2 and may skip,
        // while changed = 3 gives 3 and runs the body.
        if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val isSelected = selected
            val composerImpl = composer as UiComposerImpl
            val painter: ImagePainter
            // Each resource id has its own replace group, closed right after the lookup, so the
            // two images are kept as separate groups.
            if (isSelected) {
                composerImpl.startReplaceGroup(-447014355)
                painter = com.bumptech.glide.c_2.y(2131231147, composerImpl, 0)
            } else {
                composerImpl.startReplaceGroup(-447012723)
                painter = com.bumptech.glide.c_2.y(2131231242, composerImpl, 0)
            }
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(-447008388)
            // The composition local is consumed only when the item is not selected. This read is
            // wrapped in its own group.
            val tint = if (isSelected) AppColors.selectedTint else (composerImpl.consume(AppColorsLocal.current) as ColorPalette).contentColor
            composerImpl.endGroup(false)
            IconComposables.icon(painter, null, null, tint, composerImpl, 56, 4)
        }
    }
}
