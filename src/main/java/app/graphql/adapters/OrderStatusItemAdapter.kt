package app.graphql.adapters

import app.graphql.ExpressDeliveryTimeline2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Maps one timeline entry to ExpressDeliveryTimeline2. No field is checked, so any of them may be
 * null.
 */
object OrderStatusItemAdapter : ResponseAdapter<ExpressDeliveryTimeline2> {
    /**
     * Branch indices in read follow this order: 0 is date and 4 is item_status.
     */
    val FIELD_NAMES = listOf(
        "date",
        "current_status",
        "label",
        "color",
        "item_status"
    )
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:ExpressDeliveryTimeline2) {
        writer.name("date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.date)
        writer.name("current_status")
        // Here current_status is a Boolean, not the object that OrderAdapter reads under the same
        // key.
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.currentStatus)
        writer.name("label")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("color")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.color)
        writer.name("item_status")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.itemStatus)
    }

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): ExpressDeliveryTimeline2 {
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> date = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> currentStatus = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                2 -> label = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> color = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> itemStatus = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // The constructor takes currentStatus first. date, label, color and itemStatus are all
        // String?, so a misordered call compiles but swaps values.
        return ExpressDeliveryTimeline2(
            currentStatus,
            date,
            label,
            color,
            itemStatus
        )
    }
}
