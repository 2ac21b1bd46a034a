/*
 * Reads and writes CustomProductTotal as label, currency and value entries, passing each to a
 * separate adapter taken from c_2. u passes each key to writer.K0 and then hands over the matching
 * property. y dispatches on the index B0 returns for KEYS and builds the result once that index
 * falls outside 0 to 2.
 */
package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.domain.enums.Currency
import app.graphql.CustomProductTotal
import app.input.InputAdapters

object PriceAmountAdapter2 : a_2<CustomProductTotal> {
    val KEYS = listOf(
        "label",
        "currency",
        "value"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CustomProductTotal) {
        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("currency")
        // The Currency property goes through c_2.b wrapped around InputAdapters.enumAdapterB. The
        // read branch for currency uses the same wrapping, so both directions stay paired.
        c_2.b(InputAdapters.enumAdapterB).u(writer, customScalarAdapters, value.currency)
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): CustomProductTotal {
        var label: String? = null
        var currency: Currency? = null
        var value: Double? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> label = c_2.f.y(reader, customScalarAdapters)
                1 -> currency = c_2.b(InputAdapters.enumAdapterB).y(reader, customScalarAdapters)
                2 -> value = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // None of the three fields has a presence check, so any key that never appeared leaves its
        // field null.
        return CustomProductTotal(
            label = label,
            currency = currency,
            value = value
        )
    }
}
