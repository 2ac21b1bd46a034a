package app.graphql.adapters

import app.graphql.StandardDeliveryTimeline2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object ItemStatusAdapter4: a_2<StandardDeliveryTimeline2> {

    override fun y(reader: f_2, customScalarAdapters: j_2): StandardDeliveryTimeline2 {

        var __date: String? = null
        // current_status is the only Boolean here and uses a different value adapter from the
        // string fields. Its read and its write must change together.
        var __currentStatus: Boolean? = null
        var __label: String? = null
        var __color: String? = null
        var __itemStatus: String? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __date = c_2.f.y(reader, customScalarAdapters)
                1 -> __currentStatus = c_2.i.y(reader, customScalarAdapters)
                2 -> __label = c_2.f.y(reader, customScalarAdapters)
                3 -> __color = c_2.f.y(reader, customScalarAdapters)
                4 -> __itemStatus = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments make this argument order independent of the key order. Only the branch
        // numbers have to match RESPONSE_KEYS.
        return StandardDeliveryTimeline2(
            currentStatus = __currentStatus,
            date = __date,
            label = __label,
            color = __color,
            itemStatus = __itemStatus
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: StandardDeliveryTimeline2) {

        writer.K0("date")
        c_2.f.u(writer, customScalarAdapters, value.date)

        writer.K0("current_status")
        c_2.i.u(writer, customScalarAdapters, value.currentStatus)

        writer.K0("label")
        c_2.f.u(writer, customScalarAdapters, value.label)

        writer.K0("color")
        c_2.f.u(writer, customScalarAdapters, value.color)

        writer.K0("item_status")
        c_2.f.u(writer, customScalarAdapters, value.itemStatus)
    }

    val RESPONSE_KEYS = listOf(
        "date" ,"current_status" ,"label" ,"color" ,"item_status"
    )

}
