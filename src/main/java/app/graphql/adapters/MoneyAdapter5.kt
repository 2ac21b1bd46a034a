/*
 * Converts a price object with "currency" and "value" keys into ProductSalePrice2 and back,
 * reading currency as text and value as a floating-point number.
 */
package app.graphql.adapters

import app.graphql.ProductSalePrice2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAdapter5 : Adapter<ProductSalePrice2> {
  val RESPONSE_KEYS = listOf("currency", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSalePrice2 {
    var currency: String? = null
    var value: Double? = null

    // Either key may be missing or null, and the matching field is then null. A price object with
    // only "currency" gives value null, not 0.0.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // value goes through NullableDoubleAdapter to match its Double? type, while currency uses NullableStringAdapter.
        1 -> value = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProductSalePrice2(
        currency = currency,
        value = value
    )
  }

  /**
   * The parameter value is the whole ProductSalePrice2, so value.value is its numeric amount. Both
   * keys are always written, null included.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSalePrice2) {
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("value")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
