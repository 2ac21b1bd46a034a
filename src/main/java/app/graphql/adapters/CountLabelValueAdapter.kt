package app.graphql.adapters

import app.graphql.SelectOption

/**
 * Adapter for SelectOption. count and label may come back null; value is the one field the read
 * rejects when absent.
 */
object CountLabelValueAdapter : M5.a_2<SelectOption> {
        val responseKeys = arrayOf("count", "label", "value").toList()

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: SelectOption) {
        writer.K0("count")
        M5.c_2.h.u(writer, customScalarAdapters, value.count)
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("value")
        M5.c_2.a.u(writer, customScalarAdapters, value.value)
    }

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): SelectOption {
        var count: Int? = null
        var label: String? = null
        var value: String? = null

        // Fields are collected first and checked after the loop, so key order in the response does
        // not matter.
        loop@ while (true) {
            when (reader.B0(responseKeys)) {
                0 -> count = M5.c_2.h.y(reader, customScalarAdapters)
                1 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> value = M5.c_2.a.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // "value" is required; a missing field fails the read
        value ?: android.support.v4.media.session.b_2.z(reader, "value")

        return SelectOption(
            count = count,
            label = label,
            value = value
        )
    }

}
