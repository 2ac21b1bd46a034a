/*
 * Draws one text line through b5_2.b, or skips drawing when the changed mask and composer allow
 * it.
 */
package app.loyalty.ui

import I6.i_2
import Y0.O_2
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.b5_2
import com.bumptech.glide.e_2
import e0.o_2
import e0.s_2

internal object ErrorDialogAction : (Any?, Any?) -> Unit {
    /**
     * composerArg must be an o_2 that is also an s_2, and changed must be a Number. For example,
     * changed 2 or 6 gives 2 after masking with 0xb and can skip, while changed 1 gives 1 and
     * always draws.
     */
    override fun invoke(composerArg: Any?, changed: Any?) {
        val composer = composerArg as o_2
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as s_2).F()) {
            (composer as s_2).U()
        } else {
            b5_2.b(
                e_2.I(composer, 2131952418), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                O_2.a(AppColors.textPrimary, AppTypography.regular, i_2.D(18), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                composer, 0, 0, 65534
            )
        }
    }
}
