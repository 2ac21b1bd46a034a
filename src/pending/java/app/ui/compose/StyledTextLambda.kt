/*
 * Draws the captured text with b5_2.b in one of seven variants picked by kind. Each variant first
 * runs the skip check and calls U() instead of drawing when it passes. Kinds 0 and 1 draw only
 * non-null text. Kind 2 and the fallback apply a copied typography style. Kinds 3 to 5 change the
 * modifier, with kind 4 caching a DataDtoSerializer derived from the text.
 */
package app.ui.compose

import app.text.AppColors
import app.text.AppTypography
import app.ui.lambdas.DataDtoSerializer
import app.ui.content.b5_2
import kotlin.jvm.internal.Lambda
import Y0.O_2

/**
 * Multi-kind lambda for Text composables with varied arguments.
 */
class StyledTextLambda(
    val text: String?,
    val kind: Int
) : Lambda<Unit>(2), Function2<e0.o_2, Int, Unit> {

    override fun invoke(composer: e0.o_2, changed: Int) {
        // The base modifier is only used by kinds 3, 4 and 5; every other kind passes null as the
        // modifier.
        val modifier = q0.m.a
        when (kind) {
            0 -> {
                // Kinds 0, 1, 2 and the fallback mask changed with 0xb, while kinds 3 to 5 mask
                // with 3. For example, changed 10 gives 10 here but 2 under mask 3.
                if ((changed and 0xb) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else if (text != null) {
                    b5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            // Kind 1 draws exactly what kind 0 draws.
            1 -> {
                if ((changed and 0xb) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else if (text != null) {
                    b5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
            // Kind 2 draws even a null text, using bodyStyle with bodyColor, size D(14) and line
            // height C(18.2), and AppColors.textColor as the color argument.
            2 -> {
                if ((changed and 0xb) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val lineHeight = I6.i_2.C(18.2)
                    val copied = O_2.a(
                        AppTypography.bodyStyle, AppColors.bodyColor, I6.i_2.D(14), null, null, 0L, null, 0, 0,
                        lineHeight, null, null, 16646140
                    )
                    b5_2.b(
                        text, null, AppColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, copied, composer, 0, 0, 65530
                    )
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val textModifier = W0.m.a(modifier, b0.h_2.y)
                    b5_2.b(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // A new DataDtoSerializer of kind 10 is made and passed to l0 when g reports
                    // the text changed or P() returns e0.n_2.a. Otherwise the object from P() is
                    // reused inside W0.m.b.
                    val composerImpl = composer as e0.s_2
                    // Reuses the remembered modifier lambda until the text changes.
                    val textChanged = composerImpl.g(text)
                    var remembered = composerImpl.P()
                    if (textChanged || remembered === e0.n_2.a) {
                        remembered = DataDtoSerializer(text, 10)
                        composerImpl.l0(remembered)
                    }
                    b5_2.b(
                        text, W0.m.b(modifier, false, remembered as Function1<*, *>?), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068
                    )
                }
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // Kind 5 pairs b0.h_2.P with j1.i_2(3), which is passed as the alignment
                    // argument.
                    val textModifier = W0.m.a(modifier, b0.h_2.P)
                    val alignment = j1.i_2(3)
                    b5_2.b(
                        text, textModifier, 0L, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 130556
                    )
                }
            }
            else -> {
                // Every kind above 5, and any negative kind, lands here and draws with
                // captionStyle and captionColor.
                if ((changed and 0xb) == 2 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    val copied = O_2.a(
                        AppTypography.captionStyle, AppColors.captionColor, 0L, null, null, 0L, null, 0, 0, 0L,
                        null, null, 16777214
                    )
                    b5_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copied,
                        composer, 0, 0, 65534
                    )
                }
            }
        }
    }
}
