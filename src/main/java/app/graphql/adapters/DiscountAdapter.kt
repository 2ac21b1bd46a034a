/*
 * Maps an object with optional amount_off and percent_off numbers to Discount32 and back. Either
 * field may be absent or null, and toJson writes both names every time, as JSON null when a field
 * is unset.
 */
package app.graphql.adapters

import app.graphql.Discount32
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.NullableDoubleAdapter
object DiscountAdapter : Adapter<Discount32> {
  private val fieldNames = listOf(
      "amount_off",
      "percent_off"
  )

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): Discount32 {
    var amountOff: Double? = null
    var percentOff: Double? = null
    while (true) {
      // Keys may come in any order. An absent key leaves its field null, and a repeated key keeps
      // the last value read.
      when (reader.selectName(fieldNames)) {
        0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> return Discount32(
            amountOff = amountOff,
            percentOff = percentOff
        )
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Discount32,
  ) {
    // Only name/value pairs are written here, so the caller must already have opened the enclosing
    // object.
    writer.name("amount_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)
    writer.name("percent_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
