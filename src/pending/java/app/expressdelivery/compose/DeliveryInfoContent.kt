/*
 * Composes one styled text: it builds an annotated string from the text e_2.I returns for a fixed
 * id, then shows it using the body typography recolored to the info color with 14.sp and 18.sp
 * sizes.
 */
package app.expressdelivery.compose

import app.text.AppColors
import app.text.AppTypography
import app.ui.content.Text
import app.ui3.startAnnotatedStringBuilder
import com.bumptech.glide.e_2
import runtime.Composer
import runtime.ComposerImpl
import text.AnnotatedString
import text.AnnotatedStringBuilder
import text.TextStyleConfig
import units.sp

public object DeliveryInfoContent : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips all work when (p2 and 0xb) equals 2 and the composer allows skipping; for example,
        // p2 = 2 can skip, but p2 = 3 never does.
        if (((p2 and 0xb) == 2) && ((p1 as ComposerImpl).canSkip())) {
            p1.skipRemaining()
            return
        }
        val s = p1 as ComposerImpl
        val builder: AnnotatedStringBuilder = startAnnotatedStringBuilder(s, -2124570525)
        builder.append(e_2.I(s, 2131952003))
        val text: AnnotatedString = builder.toAnnotatedString()
        // The group is ended only after toAnnotatedString, so the whole string is built inside it.
        s.endGroup(false)
        val style = AppTypography.body
        val color = AppColors.infoTextColor
        Text(
            text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            TextStyleConfig.copyStyle(style, color, 14.sp, null, null, 0L, null, 0, 0, 18.sp, null, null, 16646140),
            null, s, 0, 0, 393210
        )
    }
}
