package app.graphql.adapters

import app.graphql.Cart
import app.graphql.CartData

/**
 * CartData holds one optional cart. When no "cart" key is read, the returned cart is null.
 */
object CartAdapter3 : M5.a_2<CartData> {
    val RESPONSE_NAMES = listOf("cart")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CartData {
        var cart: Cart? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // This wrapper chain around TypedNodeAdapter2 is repeated in u, so change both
                // together.
                0 -> cart = M5.c_2.b(C2.r_2(TypedNodeAdapter2, true)).y(reader, customScalarAdapters)
                else -> return CartData(
                    cart = cart
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CartData) {
        writer.K0("cart")
        M5.c_2.b(C2.r_2(TypedNodeAdapter2, true)).u(writer, customScalarAdapters, value.cart)
    }
}
