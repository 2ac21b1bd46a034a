/*
 * Maps a label and value pair, both optional strings, between JSON and TipAmount.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.TipAmount
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
internal object LabelValueAdapter3 : Adapter<TipAmount> {
  private val fieldNames = listOf("label", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TipAmount {
    var label: String? = null
    var value: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // value is read as a string rather than a number, so an amount such as "5.00" keeps its
        // text form.
        1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TipAmount(
            label = label,
            value = value
    )
  }

  /**
   * The parameter named value holds the whole TipAmount, so value.value below is its value field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TipAmount) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
