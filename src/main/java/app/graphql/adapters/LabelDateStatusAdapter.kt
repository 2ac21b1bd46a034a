/*
 * Converts one order-timeline step (label, date and current_status) between JSON and
 * OrderTimeline, with every field nullable. Writing emits all three names in a fixed order, while
 * reading accepts them in any order and leaves absent ones null. The enclosing object is opened
 * and closed by the caller.
 */
package app.graphql.adapters

import app.graphql.OrderTimeline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelDateStatusAdapter : Adapter<OrderTimeline> {
    /**
     * Positions 0, 1 and 2 map to label, date and current_status in fromJson. The order here is
     * label then date, unlike the date-first layout in ItemStatusAdapter2, so index numbers cannot
     * be copied between the two.
     */
    val responseKeys = arrayOf("label", "date", "current_status").let { it.toList() }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderTimeline) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("current_status")
        // current_status is written through the Boolean adapter, so a null status becomes a JSON
        // null rather than false.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTimeline {
        var label: String? = null
        var date: String? = null
        var currentStatus: Boolean? = null
        // Reading continues until selectName returns a value outside 0 to 2, and then the
        // collected fields are returned.
        while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> currentStatus =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OrderTimeline(label = label, date = date, currentStatus = currentStatus)
    }
}
