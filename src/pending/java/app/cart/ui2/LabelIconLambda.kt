/*
 * Draws one part of an address-type option chosen by kind: kind 0 draws addressType.name as text,
 * and any other kind draws addressType.icon through a painter. Both branches use AppColors.accent
 * when isSelected is true, and otherwise use a color read through composerImpl.l. In each branch,
 * when changedFlags masked with 0xb equals 2 and F() on the composer returns true, U() is called
 * instead of drawing.
 */
package app.cart.ui2

import app.checkout.model.AddressType
import app.text.AppColors
import app.text.AppTypography
import kotlin.Unit

class LabelIconLambda(
    val addressType: AddressType,
    val isSelected: Boolean,
    val kind: Int,
) : Function2<e0.o_2, Int, Unit> {
    override fun invoke(composer: e0.o_2, changedFlags: Int) {
        if (kind != 0) {
            if ((changedFlags and 0xb) == 2 && (composer as e0.s_2).F()) {
                (composer as e0.s_2).U()
            } else {
                val painter = com.bumptech.glide.c_2.y(addressType.icon, composer, 0)
                // The icon modifier passes 8f as the first of four floats with mask 14 to a_2.q,
                // then passes 24f to d_2.o.
                val iconModifier = androidx.compose.foundation.layout.d_2.o(
                    androidx.compose.foundation.layout.a_2.q(q0.m.a, 8f, 0.0f, 0.0f, 0.0f, 14),
                    24f,
                )
                val composerImpl = composer as e0.s_2
                // The b0 call with a fixed integer and the r(false) call wrap only the conditional
                // color read. The text branch repeats this pattern with its own integer, so the
                // two calls must stay paired around that read.
                composerImpl.b0(-1679094221)
                val tint = if (isSelected) AppColors.accent else (composerImpl.l(b0.s0_2.a) as b0.p0_2).a
                composerImpl.r(false)
                app.ui.content.U1_2.a(
                    painter,
                    null,
                    iconModifier,
                    tint,
                    composerImpl,
                    440,
                    0
                )
            }
        } else {
            if ((changedFlags and 0xb) == 2 && (composer as e0.s_2).F()) {
                (composer as e0.s_2).U()
            } else {
                val text = addressType.name
                val baseStyle = AppTypography.labelStyle
                val composerImpl = composer as e0.s_2
                composerImpl.b0(-1679086445)
                val color = if (isSelected) AppColors.accent else (composerImpl.l(b0.s0_2.a) as b0.p0_2).a
                composerImpl.r(false)
                // Copies baseStyle with the chosen color and with two sizes built by I6.i_2.D from
                // 14 and 18; the remaining arguments are null, zero or 0L.
                val style = Y0.O_2.a(
                    baseStyle,
                    color,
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
                )
                // The text gets a modifier that passes 10f in the second and fourth float
                // positions with mask 5, plus the derived style; the other arguments are left at
                // null, zero or false.
                b0.b5_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.q(q0.m.a, 0.0f, 10.0f, 0.0f, 10.0f, 5),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composerImpl,
                    48,
                    0,
                    65532,
                )
            }
        }
    }

}
