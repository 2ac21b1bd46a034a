package app.graphql.adapters

import app.graphql.RemoveProductsFromWishlist
import app.graphql.RemoveProductsFromWishlistData
import app.network.adapters.NullableAdapter
import app.network.json.JsonReader
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.nullable
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Reads and writes the data object holding the single removeProductsFromWishlist field, whose
 * contents go through WishlistResultAdapter.
 */
object RemoveProductsFromWishlistAdapter: ResponseAdapter<RemoveProductsFromWishlistData> {

    private val RESPONSE_NAMES = listOf("removeProductsFromWishlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): RemoveProductsFromWishlistData {
      var removeProductsFromWishlist: RemoveProductsFromWishlist? = null
      // The loop runs once per matching name. A repeated key keeps the last value, and an absent
      // key leaves the field null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        removeProductsFromWishlist = nullable(NullableAdapter(WishlistResultAdapter, false)).read(reader, customScalarAdapters)
      }
      return RemoveProductsFromWishlistData(
        removeProductsFromWishlist = removeProductsFromWishlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:
        RemoveProductsFromWishlistData) {
      writer.name("removeProductsFromWishlist")
      nullable(NullableAdapter(WishlistResultAdapter, false)).write(writer, customScalarAdapters,
          value.removeProductsFromWishlist)
    }
  }
