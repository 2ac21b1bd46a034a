package app.graphql.adapters

import app.graphql.RemoveProductsFromWishlist
import app.graphql.RemoveProductsFromWishlistData
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.nullable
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
        removeProductsFromWishlist = NullableAdapter(WishlistResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return RemoveProductsFromWishlistData(
        removeProductsFromWishlist = removeProductsFromWishlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value:
        RemoveProductsFromWishlistData) {
      writer.name("removeProductsFromWishlist")
      NullableAdapter(WishlistResultAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.removeProductsFromWishlist)
    }
  }
