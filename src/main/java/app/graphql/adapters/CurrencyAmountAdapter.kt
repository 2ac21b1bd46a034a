package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.graphql.Amount
import app.input.InputAdapters

/**
 * Maps Amount. "currency" is listed first here, so case 0 is the currency, the reverse of
 * MoneyAmountAdapter.
 */
object CurrencyAmountAdapter : a_2<Amount> {
    val RESPONSE_NAMES = listOf("currency", "value")

    override fun y(reader: f_2, customScalarAdapters: j_2): Amount {
        var currency: Currency? = null
        var value: Double? = null

        while (true) {
            // Any case outside 0 and 1 ends the loop. An absent field leaves its property null.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> currency = c_2.b(InputAdapters.currencyAdapter).y(
                    reader,
                    customScalarAdapters
                )
                1 -> value = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount(
            currency = currency,
            value = value
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: Amount
    ) {
        // Written in RESPONSE_NAMES order, currency then value.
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
