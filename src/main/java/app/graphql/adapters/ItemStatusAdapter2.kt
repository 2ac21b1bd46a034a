package app.graphql.adapters

import app.graphql.StandardDeliveryTimeline

object ItemStatusAdapter2 : M5.a_2<StandardDeliveryTimeline> {
    /**
     * Branch numbers in y follow this order, with date at 0 and item_status at 4. This is not the
     * constructor's argument order.
     */
    val responseKeys = arrayOf("date", "current_status", "label", "color", "item_status").let { it.toList() }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: StandardDeliveryTimeline) {
        writer.K0("date")
        M5.c_2.f.u(writer, customScalarAdapters, value.date)
        writer.K0("current_status")
        M5.c_2.i.u(writer, customScalarAdapters, value.currentStatus)
        writer.K0("label")
        M5.c_2.f.u(writer, customScalarAdapters, value.label)
        writer.K0("color")
        M5.c_2.f.u(writer, customScalarAdapters, value.color)
        writer.K0("item_status")
        M5.c_2.f.u(writer, customScalarAdapters, value.itemStatus)
    }

    /**
     * currentStatus is the only Boolean. color and item_status are plain strings passed through
     * unchecked, and any field not found stays null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): StandardDeliveryTimeline {
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null
        while (true) {
            when (reader.B0(responseKeys)) {
                0 -> date = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> currentStatus =
                    M5.c_2.i.y(reader, customScalarAdapters)
                2 -> label = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> color = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> itemStatus =
                    M5.c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments keep this call correct even though its order differs from responseKeys.
        return StandardDeliveryTimeline(currentStatus = currentStatus, date = date, label = label, color = color, itemStatus = itemStatus)
    }
}
