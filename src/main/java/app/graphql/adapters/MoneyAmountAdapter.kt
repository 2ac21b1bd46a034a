package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.graphql.FinalPrice10
import app.input.InputAdapters

/**
 * Maps FinalPrice10 to and from an object with "value" and "currency". Both fields are optional
 * and stay null when absent.
 */
object MoneyAmountAdapter : a_2<FinalPrice10> {
    val RESPONSE_NAMES = listOf("value", "currency")

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): FinalPrice10 {
        var value: Double? = null
        var currency: Currency? = null

        while (true) {
            // Case numbers follow RESPONSE_NAMES order, with "value" first. Reordering the list
            // means renumbering the cases.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.y(reader, customScalarAdapters)
                1 -> currency = c_2.b(InputAdapters.currencyAdapter).y(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        return FinalPrice10(
            currency = currency,
            value = value
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: FinalPrice10
    ) {
        // Fields are written in RESPONSE_NAMES order.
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
