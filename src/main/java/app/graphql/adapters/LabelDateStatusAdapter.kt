package app.graphql.adapters

import app.graphql.OrderTimeline

object LabelDateStatusAdapter : M5.a_2<OrderTimeline> {
    /**
     * Positions 0..2 must stay aligned with the branch numbers in y.
     */
    val responseKeys = arrayOf("label", "date", "current_status").let { it.toList() }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: OrderTimeline) {
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("date")
        M5.c_2.f.u(writer, customScalarAdapters, value.date)
        writer.K0("current_status")
        M5.c_2.i.u(writer, customScalarAdapters, value.currentStatus)
    }

    /**
     * date is kept as the raw string. currentStatus stays null, not false, when its key is
     * missing. Any unmatched result ends the read.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): OrderTimeline {
        var label: String? = null
        var date: String? = null
        var currentStatus: Boolean? = null
        while (true) {
            when (reader.B0(responseKeys)) {
                0 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> date = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> currentStatus =
                    M5.c_2.i.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return OrderTimeline(label = label, date = date, currentStatus = currentStatus)
    }
}
