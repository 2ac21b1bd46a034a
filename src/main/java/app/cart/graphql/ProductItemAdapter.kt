/*
 * Converts a cart item, CartItem3, to and from JSON: an optional integer id plus an optional
 * product summary handled by ProductSummaryAdapter. Missing keys leave their properties null, so
 * an object with no known keys still yields a CartItem3 with both properties null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductItemAdapter : Adapter<CartItem3> {
  /**
   * Index 0 fills id and index 1 fills product in fromJson.
   */
  val RESPONSE_KEYS: List<String> = listOf(
      "id",
      "product"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem3 {
    var id: Int? = null
    var product: Product2? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> product = ObjectAdapter(ProductSummaryAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartItem3(
      id = id,
      product = product
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem3) {
    writer.name("id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("product")
    // Writes the names in a fixed order, id and then product, whatever order they were read in.
    ObjectAdapter(ProductSummaryAdapter, false).nullable().toJson(writer, customScalarAdapters, value.product)
  }
}
