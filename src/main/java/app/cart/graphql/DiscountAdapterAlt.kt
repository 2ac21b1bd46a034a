package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * It has the same keys and reads as DiscountAdapter2 but builds CartQuery.Discount3, so a change
 * to one does not reach the other.
 */
object DiscountAdapterAlt : a_2<CartQuery.Discount3> {
    val RESPONSE_NAMES = listOf("amount_off", "percent_off")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.Discount3 {
        var _amount_off: Double? = null
        var _percent_off: Double? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _amount_off = c_2.g.y(reader, customScalarAdapters)
                1 -> _percent_off = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.Discount3(amount_off = _amount_off, percent_off = _percent_off)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.Discount3) {
        writer.K0("amount_off")
        c_2.g.u(writer, customScalarAdapters, value.amount_off)
        writer.K0("percent_off")
        c_2.g.u(writer, customScalarAdapters, value.percent_off)
    }
}
