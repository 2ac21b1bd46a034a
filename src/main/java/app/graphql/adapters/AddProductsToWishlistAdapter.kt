/*
 * Converts AddProductsToWishlistData, which holds one nullable field, between JSON and Kotlin.
 * Both directions pass the nested object to WishlistResultAdapter2 through ObjectAdapter(...,
 * false).nullable(), so a JSON null becomes a null property, and a null property is written back
 * as JSON null.
 */
package app.graphql.adapters

import app.graphql.AddProductsToWishlistData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object AddProductsToWishlistAdapter : Adapter<app.graphql.AddProductsToWishlistData> {
   private val fieldNames = listOf("addProductsToWishlist")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): AddProductsToWishlistData {
      // This stays null when the key is absent, so a response without it still yields data with a
      // null result. If the key is repeated, the last value read wins.
      var addProductsToWishlist: app.graphql.AddProductsToWishlist? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> addProductsToWishlist =
               ObjectAdapter(WishlistResultAdapter2, false).nullable()
                  .fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      return app.graphql.AddProductsToWishlistData(addProductsToWishlist)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.AddProductsToWishlistData,
   ) {
      writer.name("addProductsToWishlist")
      ObjectAdapter(WishlistResultAdapter2, false).nullable()
         .toJson(writer, customScalarAdapters, value.addProductsToWishlist)
   }
}
