package app.cart.graphql

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object PricesAdapter : a_2<CartQuery.CustomPrices2> {
    val RESPONSE_NAMES = listOf("delivery_free_price", "prices")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.CustomPrices2 {
        var _delivery_free_price: Double? = null
        var _prices: List<CartQuery.Price2?>? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES order. Any other result ends the loop, and
            // fields never seen stay null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _delivery_free_price = c_2.g.y(reader, customScalarAdapters)
                // Both the prices list and each entry in it may be null, and each entry is read by
                // LabeledPriceAdapter.
                1 -> _prices = c_2.b(c_2.a(c_2.b(r_2(LabeledPriceAdapter, false)))).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.CustomPrices2(delivery_free_price = _delivery_free_price, prices = _prices)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.CustomPrices2) {
        writer.K0("delivery_free_price")
        c_2.g.u(writer, customScalarAdapters, value.delivery_free_price)
        writer.K0("prices")
        c_2.b(c_2.a(c_2.b(r_2(LabeledPriceAdapter, false)))).u(writer, customScalarAdapters, value.prices)
    }
}
