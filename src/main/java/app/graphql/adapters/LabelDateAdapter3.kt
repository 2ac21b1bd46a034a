/*
 * Converts an OrderPlaced, a pair of nullable strings label and date, to and from JSON.
 * NullableStringAdapter is used on both sides, so null values are written as JSON null and read
 * back as null.
 */
package app.graphql.adapters

import app.graphql.OrderPlaced
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LabelDateAdapter3 : Adapter<OrderPlaced> {
  val RESPONSE_NAMES = listOf("label", "date")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderPlaced) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderPlaced {
    var label: String? = null
    var date: String? = null
    while (true) {
      // Index 0 is "label" and 1 is "date", matching RESPONSE_NAMES. The input may give the keys
      // in either order, and a repeated key keeps its later value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderPlaced(
      label = label,
      date = date,
    )
  }
}
