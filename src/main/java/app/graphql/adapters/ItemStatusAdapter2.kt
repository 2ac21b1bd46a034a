/*
 * Converts one delivery-timeline entry to and from JSON: a date, a current_status flag, a label, a
 * color and an item_status, all nullable. toJson writes every field, including nulls. fromJson
 * collects whichever fields appear, in any order, into local variables and then builds
 * StandardDeliveryTimeline from them, so a missing field simply stays null.
 */
package app.graphql.adapters

import app.graphql.StandardDeliveryTimeline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemStatusAdapter2 : Adapter<StandardDeliveryTimeline> {
    /**
     * Indices run from 0 to 4 in this order, and fromJson's branches match them by position. For
     * example, "color" is index 3 and fills color. Reordering this list without renumbering the
     * branches would put values into the wrong variables.
     */
    val responseKeys = arrayOf("date", "current_status", "label", "color", "item_status").let { it.toList() }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandardDeliveryTimeline) {
        writer.name("date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        writer.name("current_status")
        // current_status is the only Boolean field; the other four are strings.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("item_status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandardDeliveryTimeline {
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null
        // The bare break leaves the while loop, because a when inside a loop is not a break target
        // in Kotlin. It runs once selectName returns anything outside 0 through 4.
        while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentStatus =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemStatus =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are named, so their order differs from responseKeys without any mismatch.
        return StandardDeliveryTimeline(currentStatus = currentStatus, date = date, label = label, color = color, itemStatus = itemStatus)
    }
}
