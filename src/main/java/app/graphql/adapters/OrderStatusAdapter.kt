/*
 * Converts one timeline entry with date, current_status, label, color and item_status between JSON
 * and ExpressDeliveryTimeline, and every field is nullable. fromJson fills the five locals from
 * whichever keys arrive, in any order, then builds the object. toJson writes all five keys in list
 * order, nulls included, into an object opened by the caller. The JSON keys are snake_case while
 * the Kotlin properties are camelCase, so the mapping exists only in RESPONSE_NAMES and in the
 * writer's literal names.
 */
package app.graphql.adapters

import app.graphql.ExpressDeliveryTimeline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderStatusAdapter : Adapter<ExpressDeliveryTimeline> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpressDeliveryTimeline {
    var date: String? = null
    var currentStatus: Boolean? = null
    var label: String? = null
    var color: String? = null
    var itemStatus: String? = null
    while (true) {
      // Branch indices 0 to 4 must match RESPONSE_NAMES. For {"label": "Shipped",
      // "current_status": true}, the result has label and currentStatus set, while date, color and
      // itemStatus stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> currentStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ExpressDeliveryTimeline(
      date = date,
      currentStatus = currentStatus,
      label = label,
      color = color,
      itemStatus = itemStatus,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ExpressDeliveryTimeline) {
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    // This literal must stay identical to the entry at index 1 of RESPONSE_NAMES, or a written
    // entry will not read back into currentStatus.
    writer.name("current_status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("item_status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
  }

  val RESPONSE_NAMES = listOf("date", "current_status", "label", "color", "item_status")
}
