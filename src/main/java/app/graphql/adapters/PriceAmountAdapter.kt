package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.graphql.RegularPrice5
import app.input.InputAdapters

/**
 * Maps RegularPrice5 with the same two fields and order as CurrencyAmountAdapter. The currency
 * goes through InputAdapters.currencyAdapter into the Currency enum.
 */
object PriceAmountAdapter : a_2<RegularPrice5> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): RegularPrice5 {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            // Case 0 is "currency" and case 1 is "value" because of the list order. Any other case
            // ends the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> currency = c_2.b(InputAdapters.currencyAdapter).y(
                    reader,
                    customScalarAdapters
                )
                1 -> value = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return RegularPrice5(
            currency = currency,
            value = value
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: RegularPrice5
    ) {
        // Written in RESPONSE_NAMES order, currency first.
        writer.K0("currency")
        c_2.b(InputAdapters.currencyAdapter).u(
            writer,
            customScalarAdapters,
            value.currency
        )
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
    }
}
