package app.graphql.adapters

import app.graphql.CartData3
import app.graphql.CartSummary
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object CartWrapperAdapter2 : a_2<CartData3> {
    val RESPONSE_NAMES = listOf("cart")
    override fun y(reader: f_2, customScalarAdapters: j_2): CartData3 {
        var _cart: CartSummary? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // This is the only nested adapter here wrapped with r_2(..., true). u uses the
                // same wrapping, so keep both in step.
                0 -> _cart = c_2.b(r_2(TypenameAdapter4, true)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing cart key leaves cart null.
        return CartData3(
                cart = _cart
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartData3) {
        writer.K0("cart")
        c_2.b(r_2(TypenameAdapter4, true)).u(writer, customScalarAdapters, value.cart)
    }
}
