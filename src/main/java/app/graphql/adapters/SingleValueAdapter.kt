package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.TotalShipping2

/**
 * TotalShipping2 carries one optional number. u always writes the value key.
 */
object SingleValueAdapter  : a_2<TotalShipping2> {
    val FIELD_NAMES = listOf("value")
    override fun u(writer: g_2, customScalarAdapters: j_2, value: TotalShipping2) {
        val data = value
        writer.K0("value")
        c_2.g.u(writer,customScalarAdapters,data.value)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): TotalShipping2 {
        var value: Double? = null
        while(true)
        {
            var value_line=0
            when (reader.B0(FIELD_NAMES)) {
                value_line -> { // value
                    value = c_2.g.y(reader, customScalarAdapters)
                }

                else -> {
                    // value stays null when the key never arrives.
                    return TotalShipping2(value)
                }

            }

        }
    }
}
