package app.graphql.adapters

import app.graphql.StorePickupDeliveryTimeline
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

/**
 * Reads one delivery timeline entry. All five fields are optional and stay null when absent.
 */
object ItemStatusAdapter5 : ResponseAdapter<StorePickupDeliveryTimeline> {
    val RESPONSE_NAMES = ArrayUtils.asList ("date", "current_status", "label", "color", "item_status")

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): StorePickupDeliveryTimeline {
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null

        while (true) {
            // The branch index equals the position in RESPONSE_NAMES: date is 0, current_status is
            // 1 and item_status is 4. Any other value returns at once with the fields read so far.
            when (val i = reader.selectName(RESPONSE_NAMES)) {
                0 -> date = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> currentStatus = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                2 -> label = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> color = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                4 -> itemStatus = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> return StorePickupDeliveryTimeline(date, currentStatus,label,color,itemStatus)
            }
        }
    }

    /**
     * Writes all five keys unconditionally, in the same order as RESPONSE_NAMES.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: StorePickupDeliveryTimeline) {
        writer.name("date")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.date)
        writer.name("current_status")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.currentStatus)
        writer.name("label")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.label)
        writer.name("color")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.color)
        writer.name("item_status")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.itemStatus)
    }
}
