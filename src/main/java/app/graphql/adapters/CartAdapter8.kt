package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.Cart5
import app.graphql.CartData6

/**
 * Defines JSON adapter for the [CartData6] graphql type.
 */
object CartAdapter8 : a_2<CartData6> {

    val RESPONSE_NAMES = listOf("cart")

    override fun y(reader: f_2, customScalarAdapters: j_2):
            CartData6 {
        var cart5: Cart5? = null

        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // TypedObjectAdapter3 is wrapped with true here, unlike the false used by the
                // other adapters. u uses the same wrapping so reads and writes stay in step.
                0 -> cart5 = c_2.b(
                    r_2(TypedObjectAdapter3, true)
                ).y(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        return CartData6(
            cart = cart5
        )
    }

    override fun u(writer: g_2,
                   customScalarAdapters: j_2,
                   value: CartData6
    ) {
        writer.K0("cart")
        c_2.b(r_2(TypedObjectAdapter3, true)).u(writer, customScalarAdapters, value.cart)
    }
}
