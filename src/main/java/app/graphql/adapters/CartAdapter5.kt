package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter as BufferJsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
/**
 * Unlike most fields in these adapters, cart is required, and reading fails if it is missing.
 */
object CartAdapter5 : ResponseAdapter<app.graphql.UpdateCartItems> {
   private val fieldNames = toSingletonList("cart")

   override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: ExecutionContext,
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
      // cart was never assigned, b_2.z gets the reader and "cart", and then a NullPointerException
      // is thrown.
      if (cart == null) {
         missingField(reader, "cart")
         throw NullPointerException()
      }
      return app.graphql.UpdateCartItems(cart)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: app.graphql.UpdateCartItems,
   ) {
      writer.name("cart")
      StringAdapter.run {
         val adapter = TypedEntityAdapter
         val cart = value.cart
         // Writers that are not map-based get the object built in a buffer first, then written whole
         if (writer !is BufferJsonWriter) {
            val bufferWriter = BufferJsonWriter()
            bufferWriter.beginObject()
            adapter.toJson(bufferWriter, customScalarAdapters, cart)
            bufferWriter.endObject()
            writer.writeAny(bufferWriter.root()!!)
         } else {
            // A BufferJsonWriter takes the object directly, without a second buffer.
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, cart)
            writer.endObject()
         }
      }
   }
}
