/*
 * Maps an item status entry between JSON and ItemCurrentStatus2 with four optional string fields.
 * fromJson fills each slot by its index in RESPONSE_FIELDS and treats every field as optional, so
 * missing keys become null. toJson writes all four names back and emits JSON null for null
 * properties.
 */
package app.graphql.adapters

import app.graphql.ItemCurrentStatus2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter for [ItemCurrentStatus2].
 */
internal object ItemStatusAdapter : Adapter<ItemCurrentStatus2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ItemCurrentStatus2 {
    var _color: String? = null
    var _date: String? = null
    var _label: String? = null
    var _itemStatus: String? = null
    while (true) {
      // The index order here is color, date, label, item_status, which differs from the order in
      // CurrentStatusAdapter, so branch numbers cannot be copied between the two adapters.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _itemStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemCurrentStatus2(
      color = _color,
      date = _date,
      label = _label,
      itemStatus = _itemStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ItemCurrentStatus2
  ) {
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("item_status")
    // item_status is written even when itemStatus is null, so the output object always carries all
    // four keys.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
  }

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "color",
        "date",
        "label",
        "item_status"))
}
