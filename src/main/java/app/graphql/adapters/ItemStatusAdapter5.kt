/*
 * Converts one delivery timeline entry between JSON and StorePickupDeliveryTimeline; the entry
 * holds a date, a current_status flag, a label, a color and an item_status. Every field is
 * optional. fromJson stores each matched value and builds the entry when selectName signals the
 * end of the object, and toJson writes all five keys back in RESPONSE_NAMES order.
 */
package app.graphql.adapters

import java.util.Arrays
import app.graphql.StorePickupDeliveryTimeline
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object ItemStatusAdapter5 : Adapter<StorePickupDeliveryTimeline> {
    /**
     * Positions 0 to 4 here line up with the when branches below and with the constructor argument
     * order.
     */
    val RESPONSE_NAMES = Arrays.asList ("date", "current_status", "label", "color", "item_status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StorePickupDeliveryTimeline {
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null

        while (true) {
            when (val i = reader.selectName(RESPONSE_NAMES)) {
                0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // current_status is the only boolean field. The others are read as nullable
                // strings, including date, which is kept as text and not parsed.
                1 -> currentStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return StorePickupDeliveryTimeline(date, currentStatus,label,color,itemStatus)
            }
        }
    }

    /**
     * Null fields are written as JSON null, so the output always carries all five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StorePickupDeliveryTimeline) {
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("current_status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("item_status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
    }
}
