/*
 * Writes and reads ProductPrices, whose single required field "price" is an object handled by
 * AmountAdapter2. toJson opens and closes the braces itself around AmountAdapter2's fields.
 * fromJson relies on ObjectAdapter to do the same, so both directions expect the same nested
 * object.
 */
package app.graphql.adapters

import app.graphql.ProductPrices
import app.graphql.Price3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object PriceAdapter4 : Adapter<ProductPrices> {
  val RESPONSE_NAMES = listOf("price")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPrices) {
    writer.name("price")
    writer.beginObject()
    AmountAdapter2.toJson(writer, customScalarAdapters, value.price)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrices {
    var price: Price3? = null
    // Only the "price" key is taken. If it appears twice, the later object is kept.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      price = ObjectAdapter(AmountAdapter2, false).fromJson(reader, customScalarAdapters)
    }
    // price is required. If the key never appears, missingField is called with "price" instead of passing
    // null.
    return ProductPrices(
      price = price ?: missingField(reader, "price"),
    )
  }
}
