package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object GrandTotalAdapter2 : a_2<CartQuery.GrandTotalPrices> {
    val RESPONSE_NAMES = listOf("grand_total")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.GrandTotalPrices {
        var _grand_total: CartQuery.GrandTotal2? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // grand_total holds a nested object read by PriceAdapter3, and an absent key
                // leaves it null.
                0 -> _grand_total = c_2.b(r_2(PriceAdapter3, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.GrandTotalPrices(grand_total = _grand_total)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.GrandTotalPrices) {
        writer.K0("grand_total")
        // The nested value is written with the same PriceAdapter3 wrapping used to read it.
        c_2.b(r_2(PriceAdapter3, false)).u(writer, customScalarAdapters, value.grand_total)
    }
}
