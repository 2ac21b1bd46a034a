/*
 * Reads a single "value" number into Subtotal3 and writes it back. A null value is written as JSON
 * null.
 */
package app.graphql.adapters

import app.graphql.Subtotal3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter
object PriceValueAdapter4 : Adapter<Subtotal3> {
  private val RESPONSE_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtotal3 {
    var value: Double? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If "value" is absent, value stays null and Subtotal3 holds null.
        0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Subtotal3(
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Subtotal3
  ) {
    writer.name("value")
    val v = value.value
    // The local copy lets the null check smart-cast, so 19.99 is written as a number and null as a
    // JSON null.
    if (v == null) writer.nullValue() else DoubleAdapter.toJson(writer, customScalarAdapters, v)
  }
}
