/*
 * Renders one of five composable bodies chosen by kind, taking the composer as the second argument
 * and the changed flags as the third, while ignoring the first. Every kind first masks the flags
 * with 0x51, and when the result is 16 and F() holds it calls only U(). Otherwise kind 0 delegates
 * to rg.b_2.c, kinds 1 to 3 do nothing more, and kind 4 or higher builds the placeholder row in
 * place. That row is one node whose blocks and spacer are all emitted between f0() and r(true).
 * The companion keeps one shared instance per kind.
 */
package app.cart

import J.D0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.w3_2
import kotlin.jvm.internal.Lambda

class CartCardContent(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as e0.o_2
        val changed = (p3 as Number).toInt()
        when (kind) {
            0 -> {
                // Example: changed 0x10 gives 0x10 and 0x51 = 16, so U() runs when F() is true;
                // changed 0x11 gives 17, so rg.b_2.c is always called.
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    rg.b_2.c(0, 0, 3, composer, null)
                }
            }
            1, 2, 3 -> {
                // Unlike kind 0, a failed check leads to no further call, so these kinds emit
                // nothing whatever the flags.
                if ((changed and 0x51) == 16) {
                    val impl = composer as e0.s_2
                    if (impl.F()) {
                        impl.U()
                    }
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && (composer as e0.s_2).F()) {
                    (composer as e0.s_2).U()
                } else {
                    // Placeholder row: a wide block, a weighted spacer and two square blocks
                    val modifier = q0.m.a
                    val fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                    // 16 is the row's spacing argument here and is reused in the wide block's
                    // sizing next to 120, so changing it affects both.
                    val largeSpacing = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, largeSpacing, 1)
                    val measurePolicy = D0_2.b(J.m.b, q0.b_2.k, composer, 54)
                    val impl = composer as e0.s_2
                    // Captured before the node calls below so that the later check can compare P()
                    // against it.
                    val compositeKeyHash = impl.P
                    val localMap = impl.n()
                    val materialized = q0.a_2.c(composer, rowModifier)
                    val nodeFactory = P0.k_2.b
                    if (impl.a !is e0.f_2) {
                        e0.e_2.y()
                    }
                    impl.f0()
                    // When O is true the node is built from the factory P0.k_2.b, otherwise o0()
                    // is called, and in both cases the same measure policy, local map, key hash
                    // and modifier steps follow.
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    e0.e_2.I(composer, measurePolicy, P0.k_2.g)
                    e0.e_2.I(composer, localMap, P0.k_2.f)
                    val setKeyHash = P0.k_2.j
                    // The key hash is written only when O is true or P() differs from the captured
                    // hash, so an unchanged hash skips the write.
                    if (impl.O || impl.P() != compositeKeyHash) {
                        W3.a_2.v(compositeKeyHash, impl, compositeKeyHash, setKeyHash)
                    }
                    e0.e_2.I(composer, materialized, P0.k_2.d)
                    val wideModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.d_2.s(modifier, 120f), largeSpacing
                    )
                    // Each of the three blocks reads H3_2.a from the composer again and passes
                    // field a of the resulting F3_2 as the second argument to rh.h_2.e.
                    val shapesLocal = H3_2.a
                    val wideBlock = androidx.compose.foundation.a_2.a(
                        rh.h_2.e(wideModifier, (impl.l(shapesLocal) as F3_2).a),
                        rg.h_2.b(composer), null, 6
                    )
                    // The same color feeds all three blocks, and each block is given a different
                    // CartCardSlots content.
                    val blockColor = x0.x_2.h
                    w3_2.e(
                        wideBlock, null, w3_2.s(blockColor, 0L, 0L, composer, 6, 14), null, null,
                        CartCardSlots.wideCard, composer, 196608, 26
                    )
                    if (!(1.0f > 0.0)) {
                        val message = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // In a Row, a weighted element takes the width left by the unweighted
                    // children, which pushes the two squares after it to the row's end.
                    val weight = LayoutWeightElement(true, kotlin.ranges.a_2.X(1.0f, Float.MAX_VALUE))
                    val smallSpacing = 4f
                    J.e_2.b(
                        composer,
                        androidx.compose.foundation.layout.a_2.q(weight, 0.0f, 0.0f, smallSpacing, 0.0f, 11)
                    )
                    // Both squares use the same padding of 4 and size of 24, but each builds its
                    // own modifier chain.
                    val firstSquarePadding = androidx.compose.foundation.layout.a_2.o(modifier, smallSpacing, 0.0f, 2)
                    val squareSize = 24f
                    w3_2.e(
                        androidx.compose.foundation.a_2.a(
                            rh.h_2.e(
                                androidx.compose.foundation.layout.d_2.o(firstSquarePadding, squareSize),
                                (impl.l(shapesLocal) as F3_2).a
                            ),
                            rg.h_2.b(composer), null, 6
                        ),
                        null, w3_2.s(blockColor, 0L, 0L, composer, 6, 14), null, null,
                        CartCardSlots.firstSquareCard, composer, 196608, 26
                    )
                    w3_2.e(
                        androidx.compose.foundation.a_2.a(
                            rh.h_2.e(
                                androidx.compose.foundation.layout.d_2.o(
                                    androidx.compose.foundation.layout.a_2.o(modifier, smallSpacing, 0.0f, 2),
                                    squareSize
                                ),
                                (impl.l(shapesLocal) as F3_2).a
                            ),
                            rg.h_2.b(composer), null, 6
                        ),
                        null, w3_2.s(blockColor, 0L, 0L, composer, 6, 14), null, null,
                        CartCardSlots.secondSquareCard, composer, 196608, 26
                    )
                    // Called only after the wide block, the spacer and both squares are emitted,
                    // so all of them sit between f0() and this call.
                    impl.r(true)
                }
            }
        }
        return Unit
    }

    /**
     * Five shared instances of arity 3, one for each kind from 0 to 4; itemPlaceholderContent uses
     * kind 4 and so takes the else branch.
     */
    companion object {
        @JvmField
        val itemContent = CartCardContent(3, 0)

        @JvmField
        val itemEmptyContent = CartCardContent(3, 1)

        @JvmField
        val itemErrorContent = CartCardContent(3, 2)

        @JvmField
        val itemBlankContent = CartCardContent(3, 3)

        @JvmField
        val itemPlaceholderContent = CartCardContent(3, 4)
    }
}
