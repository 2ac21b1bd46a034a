/*
 * Reads and writes a price discount made of two optional doubles, amount_off and percent_off.
 * Neither is required and the two are not checked against each other, so both, one or none may be
 * set.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PriceDiscount2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
internal object DiscountAdapter3 : Adapter<PriceDiscount2> {
  private val fieldNames = listOf("amount_off", "percent_off")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDiscount2 {
    var amountOff: Double? = null
    var percentOff: Double? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        // NullableDoubleAdapter reads both values as doubles, so a whole number such as 10 becomes
        // 10.0.
        0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return PriceDiscount2(
            amountOff = amountOff,
            percentOff = percentOff
    )
  }

  /**
   * Both names are written every time, with null for an unset value.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDiscount2) {
    writer.name("amount_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)

    writer.name("percent_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
