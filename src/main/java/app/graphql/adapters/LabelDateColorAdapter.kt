package app.graphql.adapters

import app.graphql.CurrentStatus2

object LabelDateColorAdapter : M5.a_2<CurrentStatus2> {
    val RESPONSE_NAMES: List<String> = listOf("label", "date", "color")


    /**
     * All three fields are optional. The first result other than 0 to 2 returns, with any
     * unmatched field left null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CurrentStatus2 {
        var label: String? = null
        var date: String? = null
        var color: String? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> date = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> color = M5.c_2.f.y(reader, customScalarAdapters)
                else -> return CurrentStatus2(label, date, color)
            }
        }
    }

    /**
     * Each key is always written, in RESPONSE_NAMES order, whatever its value.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CurrentStatus2) {
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("date")
        M5.c_2.f.u(writer, customScalarAdapters, value.date)
        writer.K0("color")
        M5.c_2.f.u(writer, customScalarAdapters, value.color)
    }

}
