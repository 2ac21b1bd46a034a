/*
 * Converts a money amount, made of a currency string and a numeric value, between JSON and
 * Subtotal2. PriceSummaryAdapter uses it for the subtotal field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Subtotal2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
internal object MoneyAdapter7 : Adapter<Subtotal2> {
  private val fieldNames = listOf("currency", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtotal2 {
    var currency: String? = null
    var value: Double? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // value is read as a double, so 12.5 stays 12.5 and 12 becomes 12.0. currency is not
        // checked against it.
        1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Subtotal2(
            currency = currency,
            value = value
    )
  }

  /**
   * Both names are written every time, so a Subtotal2 with a null currency still emits "currency":
   * null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subtotal2) {
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
