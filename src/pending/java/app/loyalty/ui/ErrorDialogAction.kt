package app.loyalty.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import I6.i_2
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.b5_2
import com.bumptech.glide.e_2

/**
 * Callable taking a composer and a change mask; both are cast unchecked, so any other argument
 * types throw ClassCastException.
 */
internal object ErrorDialogAction : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as Composer
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
            (composer as Composer).U()
        } else {
            // Draws the text from e_2.I in AppColors.textPrimary with AppTypography.regular at
            // size 18.
            b5_2.b(
                e_2.I(composer, 2131952418), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                TextStyle.a(AppColors.textPrimary, AppTypography.regular, i_2.D(18), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                composer, 0, 0, 65534
            )
        }
    }
}
