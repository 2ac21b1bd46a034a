/*
 * Reads and writes a discount as two optional doubles, amount_off and percent_off. Both directions
 * use NullableDoubleAdapter, so JSON null and Kotlin null map onto each other.
 */
package app.graphql.adapters

import app.graphql.Discount1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
object DiscountAdapter5 : Adapter<Discount1> {
  /**
   * selectName yields 0 for amount_off and 1 for percent_off. Anything else ends the loop.
   */
  private val RESPONSE_NAMES = listOf("amount_off", "percent_off")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount1 {
    var amountOff: Double? = null
    var percentOff: Double? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null or an absent key both leave amountOff null. For example, {"percent_off":
        // 10.0} gives Discount1(amountOff = null, percentOff = 10.0).
        0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return Discount1(
      amountOff = amountOff,
      percentOff = percentOff
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Discount1
  ) {
    writer.name("amount_off")
    // Both keys are always written, with null written as JSON null.
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOff)

    writer.name("percent_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
  }
}
