/*
 * Draws one lazy-list entry of the order detail screen, choosing its content by kind. A non-zero
 * kind hands the order details to two drawing calls. Kind 0 builds a row node and places a single
 * text in it: the order id label followed by the order id, in the app's base style and text
 * colour. Both branches take the same shortcut when the changed bits match and the composer's F()
 * returns true.
 */
package app.download.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.text.AppColors
import app.text.AppTypography
import app.ui.content.b5_2
import e0.o_2
import e0.r0_2
import e0.s_2
import J.D0_2
import J.E0_2
import Y0.O_2

internal class OrderDetailItemRenderer(
    private val state: OrderDetailUiState,
    private val kind: Int
) : (androidx.compose.foundation.lazy.a_2, o_2, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: o_2,
        changed: Int
    ) {
        if (kind != 0) {
            // The test requires bit 0x10 set and bits 0x01 and 0x40 clear: for example, 16 gives
            // 16 & 0x51 = 16 and matches, while 17 gives 17 and falls through to drawing.
            if ((changed and 0x51) == 16 && (composer as s_2).F()) {
                composer.U()
            } else {
                val composerImpl = composer as s_2
                // b0 is called with a fixed key before the first call and matched by r(false)
                // right after it.
                composerImpl.b0(-1157193416)
                com.bumptech.glide.d_2.N(null, state.orderDetails, composerImpl, 64, 1)
                composerImpl.r(false)
                com.bumptech.glide.c_2.l(state.orderDetails, composerImpl, 8)
            }
        } else {
            if ((changed and 0x51) == 16 && (composer as s_2).F()) {
                composer.U()
            } else {
                // The row's modifier is built from the values 1.0f, 16 and 8, and is combined with
                // the composer at the later call.
                var inner1: q0.p_2 = a_2.n(d_2.d(q0.m.a, 1.0f), 16, 8)
                val inner2 = q0.b_2.j
                val inner3 = J.m.a
                val rowPolicy: E0_2 = D0_2.b(inner3, inner2, composer, 0)
                val composerImpl = composer as s_2
                // Captured before the node is set up, so the check below can compare it with the
                // composer's current value.
                val keyHash = composerImpl.P
                val localMap: r0_2 = composerImpl.n()
                inner1 = q0.a_2.c(composer, inner1)
                val nodeFactory = P0.k_2.b
                val applier = composerImpl.a
                // Drawing stops with an exception when the composer's applier is not an e0.f_2.
                if (applier !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                // Row node: create or reuse it, then set its measure policy, locals and modifier
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composer, rowPolicy, P0.k_2.g)
                e0.e_2.I(composer, localMap, P0.k_2.f)
                val setKeyHash = P0.k_2.j
                // The key hash is written when a new node is being made or when the stored value
                // differs from the one captured earlier.
                if (composerImpl.O || composerImpl.P() != keyHash) {
                    W3.a_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                }
                e0.e_2.I(composer, inner1, P0.k_2.d)
                // Kotlin string concatenation writes a null orderId as the text "null".
                val resourceString =
                    com.bumptech.glide.e_2.I(composer, R.string.order_id_label) + " " + state.orderDetails.orderId
                // The label text is the first argument and the style from O_2.a the seventeenth;
                // the slots between them get null, zero or false.
                b5_2.b(
                    resourceString,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O_2.a(
                        AppTypography.baseStyle,
                        AppColors.textColor,
                        I6.i_2.D(14),
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        16777212
                    ),
                    composer, 0, 0, 65534
                )
                // This branch ends with r(true), while the other branch calls r(false) after its
                // b0.
                composerImpl.r(true)
            }
        }
    }
}
