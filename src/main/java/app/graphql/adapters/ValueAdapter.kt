package app.graphql.adapters

import app.graphql.TotalShipping
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object ValueAdapter: a_2<TotalShipping> {

    override fun y(reader: f_2, customScalarAdapters: j_2): TotalShipping {

        // The shipping value is held as a Double. A missing value key leaves it null rather than
        // zero.
        var __valueShipping: Double? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __valueShipping = c_2.g.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return TotalShipping(
            value = __valueShipping
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: TotalShipping) {

        writer.K0("value")
        c_2.g.u(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_KEYS = listOf("value")

}
