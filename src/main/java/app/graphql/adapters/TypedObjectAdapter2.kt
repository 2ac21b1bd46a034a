/*
 * Converts a SavedProduct, made of its __typename and a productListItemCommon part, to and from
 * JSON. toJson writes __typename, then has ProductAdapter3.writeProduct add its fields to the same
 * object. fromJson first collects __typename, then rewinds and passes the same object to
 * ProductAdapter3.readProduct.
 */
package app.graphql.adapters

import app.graphql.SavedProduct
import app.cart.graphql.ProductAdapter3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedObjectAdapter2 : Adapter<SavedProduct> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedProduct) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename!!)
    ProductAdapter3.writeProduct(writer, customScalarAdapters, value.productListItemCommon)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedProduct {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Without this rewind, readProduct would start where the __typename loop stopped and miss the
    // fields that loop has already passed over.
    reader.rewind()
    val productListItemCommon = ProductAdapter3.readProduct(reader, customScalarAdapters)
    // __typename is required. When it is missing, missingField gets the reader and the field name instead
    // of a null reaching the constructor.
    return SavedProduct(
      __typename = typename ?: missingField(reader, "__typename"),
      productListItemCommon = productListItemCommon,
    )
  }
}
