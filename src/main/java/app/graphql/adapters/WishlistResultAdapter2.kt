package app.graphql.adapters

import app.graphql.AddProductsToWishlist
import app.graphql.ErrorCode
import app.graphql.Wishlist5
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter
import app.network.request.BufferJsonWriter

/**
 * Both wishlist and user_errors are required. A response without either cannot be read.
 */
object WishlistResultAdapter2 : ResponseAdapter<AddProductsToWishlist> {
   private val fieldNames = listOf<String>(
      "wishlist",
      "user_errors",
   )

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
   ): app.graphql.AddProductsToWishlist {
      var wishlist: Wishlist5? = null
      var userErrors: List<ErrorCode?>? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> wishlist = Adapters.adapterContext.run {
               ObjectAdapter(TypenameFragmentAdapter, true).fromJson(reader, customScalarAdapters)
            }
            // The list itself must be present, but its entries may be null, so a list such as
            // [null, error] is valid.
            1 -> userErrors =
               Adapters.list(Adapters.nullable(ObjectAdapter(ErrorCodeAdapter2, false)))
                  .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Both checks run after the loop, so the keys may come in any order. When both are missing,
      // only wishlist is reported because the first check throws.
      if (wishlist == null) {
         android.support.v4.media.session.b_2.z(reader, "wishlist")
         throw NullPointerException()
      }
      if (userErrors == null) {
         android.support.v4.media.session.b_2.z(reader, "user_errors")
         throw NullPointerException()
      }
      return app.graphql.AddProductsToWishlist(wishlist, userErrors)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.AddProductsToWishlist,
   ) {
      writer.name("wishlist")
      Adapters.adapterContext.run {
         val adapter = TypenameFragmentAdapter
         val wishlist = value.wishlist
         // Writers that are not map-based get the object built in a buffer first, then written whole
         if (writer !is BufferJsonWriter) {
            val bufferWriter = BufferJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, wishlist)
            bufferWriter.endObject()
            com.bumptech.glide.d_2.C0(writer, bufferWriter.root()!!)
         } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, wishlist)
            writer.endObject()
         }
      }
      // user_errors is written after the wishlist object is closed, keeping the key order of
      // fieldNames.
      writer.name("user_errors")
      Adapters.list(Adapters.nullable(ObjectAdapter(ErrorCodeAdapter2, false)))
         .toJson(writer, customScalarAdapters, value.userErrors)
   }
}
