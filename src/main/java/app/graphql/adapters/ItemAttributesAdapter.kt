/*
 * Serializes an ItemCurrentStatus as four string fields, color, date, label and item_status, and
 * rebuilds it from JSON. toJson writes all four keys in RESPONSE_NAMES order, and each value may
 * be null. fromJson accepts the keys in any order and matches each one by its index.
 */
package app.graphql.adapters

import app.graphql.ItemCurrentStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object ItemAttributesAdapter : Adapter<ItemCurrentStatus> {
  /**
   * Positions 0 to 3 in this list are the indices that the when in fromJson dispatches on.
   * Reordering the list means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("color", "date", "label", "item_status")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ItemCurrentStatus,
  ) {
    writer.name("color")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("item_status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemStatus)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemCurrentStatus {
    var color: String? = null
    var date: String? = null
    var label: String? = null
    var itemStatus: String? = null
    while (true) {
      // Any result other than 0 to 3 ends the loop. Keys that never arrive leave their fields
      // null; for example, if only "label" is present, color, date and itemStatus are null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> itemStatus = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemCurrentStatus(
      color = color,
      date = date,
      label = label,
      itemStatus = itemStatus,
    )
  }
}
