package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.Amount2

/**
 * Maps Amount2, which holds a single optional Double under "value" and no currency.
 */
object DoubleValueAdapter : a_2<Amount2> {
    val RESPONSE_NAMES = listOf("value")

    override fun y(reader: f_2, customScalarAdapters: j_2): Amount2 {
        var value: Double? = null

        while (true) {
            // Any case other than 0 ends the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> value = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return Amount2(
            value = value
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: Amount2) {
        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
    }
}
