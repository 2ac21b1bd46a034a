/*
 * Converts ExpressDeliveryTimeline2 to and from a JSON object with five optional fields: three
 * strings plus a boolean, and a string for item status. toJson writes all five names in a fixed
 * order, each value through a nullable string or boolean adapter. fromJson collects whichever
 * names appear before selectName returns an unlisted index, and passes the rest as null.
 */
package app.graphql.adapters

import app.graphql.ExpressDeliveryTimeline2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object OrderStatusItemAdapter : Adapter<ExpressDeliveryTimeline2> {
    /**
     * The JSON keys are snake_case while the Kotlin properties are camelCase, so current_status
     * fills currentStatus and item_status fills itemStatus. Each key's position is the index
     * fromJson switches on; for example "label" is 2 and "color" is 3.
     */
    val FIELD_NAMES = listOf(
        "date",
        "current_status",
        "label",
        "color",
        "item_status"
    )
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:ExpressDeliveryTimeline2) {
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

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExpressDeliveryTimeline2 {
        // Each local starts null, so a field missing from the JSON reaches the constructor as null
        // instead of causing an error.
        var date: String? = null
        var currentStatus: Boolean? = null
        var label: String? = null
        var color: String? = null
        var itemStatus: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> currentStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments follow the constructor's order (date, currentStatus, label, color, itemStatus).
        return ExpressDeliveryTimeline2(
            date,
            currentStatus,
            label,
            color,
            itemStatus
        )
    }
}
