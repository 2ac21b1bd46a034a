/*
 * Maps a cart discount object with amount_off and percent_off, both nullable doubles, between JSON
 * and Discount4. fromJson reads the two keys in any order into locals and builds the object once
 * no more listed names come. toJson writes both keys, nulls included, inside an object the caller
 * has already opened.
 */
package app.graphql.adapters

import app.graphql.Discount4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartDiscountAdapter : Adapter<Discount4> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Discount4 {
    var amountOff: Double? = null
    var percentOff: Double? = null
    while (true) {
      // A repeated key overwrites the earlier value. For {"percent_off": 10} the result has
      // percent_off 10.0 and amount_off null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amountOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Discount4(
      amount_off = amountOff,
      percent_off = percentOff,
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Discount4,
  ) {
    writer.name("amount_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount_off)
    writer.name("percent_off")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percent_off)
  }

  val RESPONSE_NAMES = listOf("amount_off", "percent_off")
}
