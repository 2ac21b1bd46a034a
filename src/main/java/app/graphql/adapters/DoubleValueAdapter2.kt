/*
 * Reads and writes Amount4 as an object with one optional numeric value field. A missing or null
 * value becomes a null Double, and toJson then writes "value": null.
 */
package app.graphql.adapters

import app.graphql.Amount4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object DoubleValueAdapter2 : Adapter<Amount4> {
  private val fieldNames = listOf("value")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Amount4 {
    var value: Double? = null
    while (true) {
      // Any index other than 0 ends the loop and returns, so an empty object yields Amount4(value
      // = null).
      when (reader.selectName(fieldNames)) {
        0 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Amount4(
            value = value
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Amount4,
  ) {
    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
