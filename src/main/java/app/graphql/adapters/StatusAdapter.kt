package app.graphql.adapters

import app.graphql.LabelDate

object StatusAdapter : M5.a_2<LabelDate> {
    /**
     * The third key is "current_status". It is read into the local status and stored as
     * currentStatus.
     */
    val RESPONSE_NAMES = listOf("label", "date", "current_status")

    /**
     * All three fields are optional, and a missing key leaves its field null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): LabelDate {
        var label: String? = null
        var date: String? = null
        var status: Boolean? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> date = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> status = M5.c_2.i.y(reader, customScalarAdapters)
                else -> return LabelDate(
                    label = label,
                    date = date,
                    currentStatus = status
                )
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: LabelDate) {
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("date")
        M5.c_2.f.u(writer, customScalarAdapters, value.date)
        // This key must stay "current_status" to match RESPONSE_NAMES.
        writer.K0("current_status")
        M5.c_2.i.u(writer, customScalarAdapters, value.currentStatus)
    }
}
