package app.graphql.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
/**
 * Unlike most fields in these adapters, cart is required, and reading fails if it is missing.
 */
object CartAdapter5 : Adapter<app.graphql.UpdateCartItems> {
   private val fieldNames = listOf("cart")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): app.graphql.UpdateCartItems {
      var cart: app.graphql.CartSnapshot? = null
      while (true) {
         when (reader.selectName(fieldNames)) {
            0 -> cart = StringAdapter.run {
               ObjectAdapter(TypedEntityAdapter, true).fromJson(reader, customScalarAdapters)
            }
            else -> break
         }
      }
      // This check runs only after the whole object is read, so the key may appear anywhere. If
      // cart was never assigned, missingField gets the reader and "cart", and then a NullPointerException
      // is thrown.
      if (cart == null) {
         missingField(reader, "cart")
         throw NullPointerException()
      }
      return app.graphql.UpdateCartItems(cart)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: app.graphql.UpdateCartItems,
   ) {
      writer.name("cart")
      StringAdapter.run {
         val adapter = TypedEntityAdapter
         val cart = value.cart
         // Writers that are not map-based get the object built in a buffer first, then written whole
         if (writer !is MapJsonWriter) {
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, cart)
            bufferWriter.endObject()
            writer.writeAny(bufferWriter.root()!!)
         } else {
            // A MapJsonWriter takes the object directly, without a second buffer.
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, cart)
            writer.endObject()
         }
      }
   }
}
