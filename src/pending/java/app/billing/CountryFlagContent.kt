/*
 * Composable content that emits one row node through composer c and fills it with an image from a
 * fixed URL, the dialing code "+974" and an element drawn with AppColors.dividerColor. The node is
 * set up in a fixed order: measure policy, composition locals, key hash and modifier are applied
 * before the children, and c.r(true) comes after them.
 */
package app.billing

import app.text.AppColors
import app.text.AppTypography

internal object CountryFlagContent : (e0.o_2, Int) -> Unit {
    override fun invoke(composer: e0.o_2, value: Int) {
        val c = composer as e0.s_2

        // When value and 0xb equals 2 and c.F() is true, c.U() runs and nothing is emitted; value
        // 2 gives 2, while 3 gives 3 and builds the row.
        if ((value and 0xb) == 2 && c.F()) {
            c.U()
            return
        }

        val rowModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.a_2.o(q0.m.a, 8f, 0f, 2), null, 3),
            8f,
            0f,
            2
        )
        // row node: measure policy, composition locals and modifier
        val measurePolicy = J.D0_2.b(J.m.i(4f), q0.b_2.k, c, 54)
        // Captured before the node starts so it can be compared with c.P() when deciding whether
        // to write it.
        val keyHash = c.P
        val localMap = c.n()
        val materializedModifier = q0.a_2.c(c, rowModifier)
        val constructor = P0.k_2.b
        if (c.a !is e0.f_2) {
            e0.e_2.y()
        }
        c.f0()
        if (c.O) {
            c.m(constructor)
        } else {
            c.o0()
        }
        e0.e_2.I(c, measurePolicy, P0.k_2.g)
        e0.e_2.I(c, localMap, P0.k_2.f)
        val setKeyHash = P0.k_2.j
        // The key hash is written on the c.O path or whenever c.P() no longer matches the captured
        // value.
        if (c.O || c.P() != keyHash) {
            W3.a_2.v(keyHash, c, keyHash, setKeyHash)
        }
        e0.e_2.I(c, materializedModifier, P0.k_2.d)
        // remote image
        M4.r_2.b(
            "https://upload.wikimedia.org/wikipedia/commons/thumb/6/65/Flag_of_Qatar.svg/800px-Flag_of_Qatar.svg.png",
            null,
            androidx.compose.foundation.layout.d_2.o(rh.h_2.e(q0.m.a, Q.f_2.a), 20f),
            null,
            null,
            N0.l.a,
            0f,
            c,
            27702, 64480
        )

        // The text is styled from AppTypography.bodyStyle and AppColors.textColor, with sizes 14
        // and 18 passed through I6.i_2.D.
        b0.b5_2.b(
            "+974",
            q0.m.a,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            Y0.O_2.a(
                AppTypography.bodyStyle, AppColors.textColor, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null,
                16646140
            ),
            c,
            54,
            3072,
            57340
        )
        b0.w3_2.p(
            androidx.compose.foundation.layout.d_2.s(
                androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.q(q0.m.a, 4f, 0f, 0f, 0f, 14), 36f),
                1f
            ),
            0f,
            AppColors.dividerColor,
            c,
            6,
            2
        )
        c.r(true)
    }
}
