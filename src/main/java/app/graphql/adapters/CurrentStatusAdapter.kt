/*
 * Maps one delivery-timeline entry between JSON and SevendayDeliveryTimeline. fromJson collects up
 * to five fields by their index in RESPONSE_FIELDS and builds the value without checking for
 * required fields, so an empty object gives an instance with every property null. toJson writes
 * the five names back in list order with the matching nullable adapters.
 */
package app.graphql.adapters

import app.graphql.SevendayDeliveryTimeline
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter for [SevendayDeliveryTimeline].
 */
internal object CurrentStatusAdapter : Adapter<SevendayDeliveryTimeline> {
  /**
   * current_status at index 1 is the only field read with NullableBooleanAdapter, while the rest use NullableStringAdapter.
   * Keep that pairing the same in y and u.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SevendayDeliveryTimeline {
    var _date: String? = null
    var _currentStatus: Boolean? = null
    var _label: String? = null
    var _color: String? = null
    var _itemStatus: String? = null
    while (true) {
      // Branch numbers mirror RESPONSE_FIELDS positions, so "color" sits at index 3 and lands in
      // _color. A repeated key overwrites the earlier value, since each branch only reassigns its
      // slot.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _currentStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SevendayDeliveryTimeline(
      date = _date,
      currentStatus = _currentStatus,
      label = _label,
      color = _color,
      itemStatus = _itemStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SevendayDeliveryTimeline
  ) {
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    // These keys must spell the same names as RESPONSE_FIELDS so that output written here can be
    // read back by fromJson.
    writer.name("current_status")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.currentStatus)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("item_status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
  }

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "date",
        "current_status",
        "label",
        "color",
        "item_status"))
}
