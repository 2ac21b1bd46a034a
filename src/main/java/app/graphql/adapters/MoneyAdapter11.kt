package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice
import app.input.InputAdapters
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object MoneyAdapter11 : a_2<FinalPrice> {
    /**
     * Index 0 is currency and index 1 is value, the reverse of MoneyValueAdapter. The when
     * branches below depend on this order.
     */
    val RESPONSE_NAMES = listOf("currency", "value")
    override fun y(reader: f_2, customScalarAdapters: j_2): FinalPrice {
        var _currency: Currency? = null
        var _value: Double? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _currency = c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters)
                1 -> _value = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return FinalPrice(
                currency = _currency, value = _value
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. K0 is called for every key, whether or not its
     * property is null.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: FinalPrice) {
        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(writer, customScalarAdapters, value.currency)
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
    }
}
