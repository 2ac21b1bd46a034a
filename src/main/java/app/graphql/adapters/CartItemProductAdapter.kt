/*
 * Converts a cart line between JSON and ProductItem. fromJson collects the id and product fields
 * by name, and toJson writes them back under the same two keys in the same order. The nested
 * product object goes through ProductAdapter8 in both directions.
 */
package app.graphql.adapters

import app.graphql.Product
import app.graphql.ProductItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object CartItemProductAdapter : Adapter<ProductItem> {
  /**
   * Each key's position is the index selectName returns, so "id" must stay at 0 and "product" at 1
   * to match the when branches.
   */
  val RESPONSE_KEYS =
      listOf(
          "id",
          "product"
      )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductItem {
    var id: String? = null
    var product: Product? = null

    // The loop ends on any index outside the list, -1 included. A key repeated in the input
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // ObjectAdapter with true buffers the product object. nullable() turns a JSON null into a
        // null product.
        1 ->
            product =
                ObjectAdapter(ProductAdapter8, true).nullable()
                    .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id is required: when it is absent or null, missingField is called with the reader and the
    // name "id".
    return ProductItem(
        id = id ?: missingField(reader, "id"),
        product = product
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductItem
  ) {
    writer.name("id")
    // id!! throws NullPointerException when id is null, so a ProductItem without an id cannot be
    // written.
    StringAdapter.toJson(writer, customScalarAdapters, value.id!!)

    writer.name("product")
    ObjectAdapter(ProductAdapter8, true).nullable()
        .toJson(writer, customScalarAdapters, value.product)
  }
}
