/*
 * Maps one delivery timeline entry (date, current_status flag, label, color and item_status) to
 * StandardDeliveryTimeline2 and back. fromJson gathers each key into its local using the index
 * selectName returns, then builds the model by argument name, so the constructor's argument order
 * need not follow RESPONSE_KEYS. toJson writes the five keys in list order.
 */
package app.graphql.adapters

import app.graphql.StandardDeliveryTimeline2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object ItemStatusAdapter4: Adapter<StandardDeliveryTimeline2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandardDeliveryTimeline2 {

        var __date: String? = null
        var __currentStatus: Boolean? = null
        var __label: String? = null
        var __color: String? = null
        var __itemStatus: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // current_status is the only Boolean here: JSON true or false sets it, while null
                // or absence leaves it null, which is distinct from false.
                1 -> __currentStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> __label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> __color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> __itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Named arguments keep currentStatus and date correct even though they appear in a
        // different order than their keys.
        return StandardDeliveryTimeline2(
            currentStatus = __currentStatus,
            date = __date,
            label = __label,
            color = __color,
            itemStatus = __itemStatus
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandardDeliveryTimeline2) {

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

    /**
     * Indices 0 to 4 in fromJson follow this order.
     */
    val RESPONSE_KEYS = listOf(
        "date" ,"current_status" ,"label" ,"color" ,"item_status"
    )

}
