/*
 * Composable lambda that draws one block of review text. It skips when the change flags report
 * nothing new and the composer permits skipping; otherwise it builds annotated text from a
 * looked-up string, ends the builder's group, and passes that text to b5_2.c with the app body
 * style recoloured and resized.
 */
package review.ui

import Y0.O_2
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.b5_2
import e0.o_2
import e0.s_2
import outline.TextOutlines

object ReviewContentComposable : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // Nothing changed and skipping is allowed: jump to the end of the group
        if ((changed and 0xb) == 2 && (composer as s_2).F()) {
            (composer as s_2).U()
        } else {
            val composerImpl = composer as s_2
            val builder: Y0.d_2 = TextOutlines.startBuilder(composerImpl, -783873966)
            builder.d(com.bumptech.glide.e_2.I(composerImpl, 2131952003))
            val text: Y0.g_2 = builder.i()
            // Closes the group opened by the keyed startBuilder call; keep the two paired.
            composerImpl.r(false)
            val bodyStyle: O_2 = AppTypography.bodyStyle
            val textColor: Long = AppColors.textColor
            // textColor goes both into the colour argument and into the derived style, so the two
            // stay consistent.
            b5_2.c(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                O_2.a(
                    bodyStyle,
                    textColor,
                    I6.i_2.D(14),
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    I6.i_2.D(18),
                    null,
                    null,
                    16646140
                ),
                null,
                composerImpl,
                0,
                0,
                393210
            )
        }
    }
}
