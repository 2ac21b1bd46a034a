/*
 * Handles the data object of the remove-from-wishlist mutation. Its one field,
 * removeProductsFromWishlist, is decoded and encoded by WishlistResultAdapter inside an
 * ObjectAdapter, and nullable lets the server return null. A missing key also yields null, so at
 * this level only the inner adapter can fail on missing fields such as wishlist or user_errors.
 */
package app.graphql.adapters

import app.graphql.RemoveProductsFromWishlist
import app.graphql.RemoveProductsFromWishlistData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object RemoveProductsFromWishlistAdapter: Adapter<RemoveProductsFromWishlistData> {

    private val RESPONSE_NAMES = listOf("removeProductsFromWishlist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveProductsFromWishlistData {
      var removeProductsFromWishlist: RemoveProductsFromWishlist? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        removeProductsFromWishlist = ObjectAdapter(WishlistResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
      }
      return RemoveProductsFromWishlistData(
        removeProductsFromWishlist = removeProductsFromWishlist
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RemoveProductsFromWishlistData) {
      writer.name("removeProductsFromWishlist")
      // Passing false for buffering streams the inner object straight to the writer, and
      // WishlistResultAdapter itself buffers only its wishlist member.
      ObjectAdapter(WishlistResultAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.removeProductsFromWishlist)
    }
  }
