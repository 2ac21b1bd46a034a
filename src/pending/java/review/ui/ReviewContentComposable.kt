package review.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.b5_2
import outline.TextOutlines

object ReviewContentComposable : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and skipping is allowed: jump to the end of the group
        if ((changed and 0xb) == 2 && composer.skipping) {
            (composer as Composer).U()
        } else {
            // Assumes the composer is always an Composer; any other implementation fails here with
            // ClassCastException.
            val composerImpl = composer as Composer
            val builder: Y0.d_2 = TextOutlines.startBuilder(composerImpl, -783873966)
            builder.d(com.bumptech.glide.e_2.I(composerImpl, 2131952003))
            val text: Y0.g_2 = builder.i()
            composerImpl.r(false)
            val bodyStyle: TextStyle = AppTypography.bodyStyle
            val textColor: Long = AppColors.textColor
            // textColor is passed both directly and into the derived style, so the two always
            // agree. bodyStyle supplies every value that the style call leaves at its default.
            b5_2.c(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                TextStyle.a(
                    bodyStyle,
                    textColor,
                    (14).sp,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0,
                    (18).sp,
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
