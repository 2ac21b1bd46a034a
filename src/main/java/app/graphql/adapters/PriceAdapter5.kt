package app.graphql.adapters

import app.domain.enums.Currency
import app.graphql.FinalPrice9
import app.input.InputAdapters

object PriceAdapter5 : M5.a_2<FinalPrice9> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): FinalPrice9 {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // Currency is read through InputAdapters.currencyAdapter, not as plain text. u
                // wraps it the same way.
                0 -> currency = M5.c_2.b(InputAdapters.currencyAdapter).y(reader, customScalarAdapters)
                // The value is a Double. Neither field is required, so either can come back null.
                1 -> value = M5.c_2.g.y(reader, customScalarAdapters)
                else -> return FinalPrice9(
                    currency = currency,
                    value = value
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: FinalPrice9) {
        writer.K0("currency")
        M5.c_2.b(InputAdapters.currencyAdapter).u(writer, customScalarAdapters, value.currency)
        writer.K0("value")
        M5.c_2.g.u(writer, customScalarAdapters, value.value)
    }
}
