/*
 * Maps one step of a store-pickup delivery timeline to StorepickupDeliveryTimeline and back. date,
 * label, color and item_status are nullable strings, and current_status is a nullable Boolean.
 * fromJson keeps whichever listed names appear, and toJson writes all five in list order. Dates
 * and colors are kept as the strings received; nothing here parses them.
 */
package app.graphql.adapters

import app.graphql.StorepickupDeliveryTimeline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes StorepickupDeliveryTimeline field by field under its GraphQL names (written for the adapters that name it). */
object StorepickupDeliveryTimelineAdapter : Adapter<StorepickupDeliveryTimeline> {
    /**
     * Indices 0 to 4 follow this list. current_status, at 1, is the only Boolean, so moving it
     * means changing both its branch and its adapter.
     */
    val RESPONSE_NAMES = listOf("date", "current_status", "label", "color", "item_status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorepickupDeliveryTimeline {
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null or absent current_status gives null, not false.
                1 -> currentStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"label": "Ready", "current_status": true} gives label "Ready",
        // currentStatus true and the other three null.
        return StorepickupDeliveryTimeline(date = date, currentStatus = currentStatus, label = label, color = color, itemStatus = itemStatus)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorepickupDeliveryTimeline) {
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("current_status")
        // The Boolean goes back out through NullableBooleanAdapter, so a null status is written as
        // JSON null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("item_status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
    }
}
