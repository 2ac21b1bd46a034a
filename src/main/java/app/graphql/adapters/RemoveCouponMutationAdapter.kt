package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.RemoveCouponData
import app.graphql.RemoveCouponFromCart

/**
 * Top-level data of the removeCouponFromCart mutation. The cart payload itself goes through
 * CartDataAdapter.
 */
object RemoveCouponMutationAdapter : a_2<RemoveCouponData> {
    val RESPONSE_NAMES = listOf("removeCouponFromCart")

    override fun y(reader: f_2, customScalarAdapters: j_2): RemoveCouponData {
        var removeCouponFromCart: RemoveCouponFromCart? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // If the field never appears, removeCouponFromCart stays null and the result still
                // builds.
                0 -> removeCouponFromCart = c_2.b(r_2(CartDataAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveCouponData(
            removeCouponFromCart = removeCouponFromCart
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: RemoveCouponData) {
        // Uses the same CartDataAdapter wrapping as the read path, so both directions agree.
        writer.K0("removeCouponFromCart")
        c_2.b(r_2(CartDataAdapter, false)).u(writer, customScalarAdapters, value.removeCouponFromCart)
    }
}
