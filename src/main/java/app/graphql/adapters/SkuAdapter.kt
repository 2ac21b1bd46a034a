package app.graphql.adapters

import app.graphql.CartItemProduct
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Carries only the sku of a cart item product. A missing sku yields a CartItemProduct with a null
 * sku, not an error.
 */
object SkuAdapter: a_2<CartItemProduct> {

    override fun y(reader: f_2, customScalarAdapters: j_2): CartItemProduct {

        var __sku: String? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __sku = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return CartItemProduct(sku = __sku)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartItemProduct) {
        writer.K0("sku")
        c_2.f.u(writer, customScalarAdapters, value.sku)
    }


    val RESPONSE_KEYS = listOf("sku" )

}
