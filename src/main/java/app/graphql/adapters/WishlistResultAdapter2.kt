/*
 * Converts AddProductsToWishlist, a wishlist plus a list of user errors, between JSON and Kotlin.
 * Both keys are required, and fromJson reports a missing one through missingField and then throws.
 * The wishlist is read through TypenameFragmentAdapter with a buffered ObjectAdapter. When
 * writing, it goes through a MapJsonWriter buffer unless the target writer is already map-based.
 * User errors are handled by ErrorCodeAdapter2.
 */
package app.graphql.adapters

import app.graphql.AddProductsToWishlist
import app.graphql.UserError as ErrorCode
import app.graphql.Wishlist5
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object WishlistResultAdapter2 : Adapter<AddProductsToWishlist> {
   private val fieldNames = listOf<String>(
      "wishlist",
      "user_errors",
   )

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.AddProductsToWishlist {
      var wishlist: Wishlist5? = null
      var userErrors: List<ErrorCode?>? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            // The true argument makes ObjectAdapter buffer the nested object before
            // TypenameFragmentAdapter reads it.
            0 -> wishlist = StringAdapter.run {
               ObjectAdapter(TypenameFragmentAdapter, true).fromJson(reader, customScalarAdapters)
            }
            // Only the elements are wrapped in nullable(), not the list itself. So [] gives an
            // empty list and [null] gives a list holding one null.
            1 -> userErrors =
               ObjectAdapter(ErrorCodeAdapter2, false).nullable().list()
                  .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The required-key checks run only after the whole object has been consumed. wishlist is
      // checked first, so if both keys are missing, only wishlist is reported.
      if (wishlist == null) {
         missingField(reader, "wishlist")
         throw NullPointerException()
      }
      if (userErrors == null) {
         missingField(reader, "user_errors")
         throw NullPointerException()
      }
      return app.graphql.AddProductsToWishlist(wishlist, userErrors)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.AddProductsToWishlist,
   ) {
      writer.name("wishlist")
      StringAdapter.run {
         val adapter = TypenameFragmentAdapter
         val wishlist = value.wishlist
         // Writers that are not map-based get the object built in a buffer first, then written whole
         if (writer !is MapJsonWriter) {
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, wishlist)
            bufferWriter.endObject()
            writer.writeAny(bufferWriter.root()!!)
         } else {
            // The target is already map-based, so the object is opened and closed directly on it.
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, wishlist)
            writer.endObject()
         }
      }
      writer.name("user_errors")
      // userErrors is non-null by type, so this key is always written, possibly as an empty array
      // [].
      ObjectAdapter(ErrorCodeAdapter2, false).nullable().list()
         .toJson(writer, customScalarAdapters, value.userErrors)
   }
}
