package app.cart.graphql

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.input.InputAdapters

object PriceAdapter3 : a_2<CartQuery.GrandTotal2> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun y(reader: f_2, customScalarAdapters: j_2): CartQuery.GrandTotal2 {
        var _value_: Double? = null
        var _currency: Currency? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _value_ = c_2.g.y(reader, customScalarAdapters)
                // currency goes through InputAdapters.currencyAdapter, so its mapping is shared
                // with the other price adapters.
                1 -> _currency = c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are optional, so a missing key leaves null rather than stopping the read.
        return CartQuery.GrandTotal2(value_ = _value_, currency = _currency)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CartQuery.GrandTotal2) {
        // The JSON key is "value" while the Kotlin property is value_.
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value_)
        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(writer, customScalarAdapters, value.currency)
    }
}
