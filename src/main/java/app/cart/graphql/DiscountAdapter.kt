/*
 * Reads and writes a MaximumPrice whose only field is a nested discount object, and passes that
 * object to DiscountAdapter5. An absent or null discount gives a MaximumPrice with a null
 * discount, and toJson writes null back.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DiscountAdapter : Adapter<MaximumPrice> {
  val RESPONSE_KEYS: List<String> = listOf(
      "discount"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice {
    var discount: Discount? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() lets a JSON null stand in place of the discount object.
        0 -> discount = ObjectAdapter(DiscountAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MaximumPrice(
      discount = discount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice) {
    writer.name("discount")
    ObjectAdapter(DiscountAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.discount)
  }
}
