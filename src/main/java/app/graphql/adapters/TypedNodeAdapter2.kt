/*
 * Converts a Cart, made of its __typename and a customPriceCommon part, to and from JSON. toJson
 * writes __typename, then lets CustomPriceCommonAdapter add its fields to the same object.
 * fromJson reads __typename, rewinds, and hands the whole object to CustomPriceCommonAdapter.read.
 */
package app.graphql.adapters

import app.graphql.Cart
import app.cart.graphql.CustomPriceCommonAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedNodeAdapter2 : Adapter<Cart> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
    CustomPriceCommonAdapter.write(writer, customScalarAdapters, value.customPriceCommon)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // rewind goes back to the start of the current object. This lets CustomPriceCommonAdapter see
    // all of the object's fields, not only those after __typename.
    reader.rewind()
    val customPriceCommon = CustomPriceCommonAdapter.read(reader, customScalarAdapters)
    // __typename is required. When it is missing, missingField gets the reader and the field name.
    return Cart(
      typename = typename ?: missingField(reader, "__typename"),
      customPriceCommon = customPriceCommon,
    )
  }
}
