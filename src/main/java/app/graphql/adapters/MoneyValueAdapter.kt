package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.Amount6
import app.input.InputAdapters
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object MoneyValueAdapter : a_2<Amount6> {
    /**
     * Value comes first here, unlike MoneyAdapter11. Branch 0 and the first K0 call must stay in
     * step with this list.
     */
    val RESPONSE_NAMES = listOf("value", "currency")
    override fun y(reader: f_2, customScalarAdapters: j_2): Amount6 {
        var _value: Double? = null
        var _currency: Currency? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _value = c_2.g.y(reader, customScalarAdapters)
                // Currency goes through InputAdapters.currencyAdapter here and in u, which keeps
                // the read and write sides symmetric.
                1 -> _currency = c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return Amount6(
                value = _value, currency = _currency
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Amount6) {
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(writer, customScalarAdapters, value.currency)
    }
}
