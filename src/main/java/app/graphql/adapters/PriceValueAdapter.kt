package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.graphql.FinalPrice11
import app.input.InputAdapters

/**
 * Same layout as MoneyAmountAdapter but builds FinalPrice11. "value" is case 0 and "currency" is
 * case 1.
 */
object PriceValueAdapter : a_2<FinalPrice11> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): FinalPrice11 {
        var value: Double? = null
        var currency: Currency? = null

        while (true) {
            // Any other case ends the loop. Absent fields leave their properties null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.y(reader, customScalarAdapters)
                1 -> currency = c_2.b(InputAdapters.currencyAdapter).y(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return FinalPrice11(
            currency = currency,
            value = value
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: FinalPrice11
    ) {
        // Written in RESPONSE_NAMES order, value first.
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(
            writer,
            customScalarAdapters,
            value.currency
        )
    }
}
