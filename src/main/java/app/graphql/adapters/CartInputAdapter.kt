/*
 * Converts the cart result of a billing-address mutation between JSON and
 * SetBillingAddressOnCartData2, where cart is a required nested object. fromJson reads that object
 * through a buffering ObjectAdapter around UnionTypenameAdapter and rejects a body without cart.
 * toJson writes the braces itself, and goes through a MapJsonWriter buffer when the target writer
 * is any other kind.
 */
package app.graphql.adapters

import app.graphql.Cart2
import app.graphql.SetBillingAddressOnCartData2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object CartInputAdapter : Adapter<SetBillingAddressOnCartData2> {
  private val fieldNames = listOf("cart")

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
  ): SetBillingAddressOnCartData2 {
    var cart: Cart2? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // Passing true makes ObjectAdapter buffer the whole cart object before
        // UnionTypenameAdapter reads it. A repeated cart key replaces the value read earlier.
        0 -> cart = ObjectAdapter(UnionTypenameAdapter, true).fromJson(reader,
            customScalarAdapters)
        else -> {
          // A body that ends without a cart key fails here with IllegalStateException, and the
          // message from missingField is built only in that case.
          check(cart != null) {
            missingField(reader, "cart")
          }

          return SetBillingAddressOnCartData2(
              cart = cart
          )
        }
      }
    }
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetBillingAddressOnCartData2,
  ) {
    writer.name("cart")

    fun writeValue(writer: JsonWriter) {
      UnionTypenameAdapter.toJson(writer, customScalarAdapters, value.cart)
    }

    // The braces for cart are written here around UnionTypenameAdapter, matching the
    // ObjectAdapter wrapping used in fromJson.
    if (writer is MapJsonWriter) {
      writer.beginObject()
      writeValue(writer)
      writer.endObject()
    } else {
      // Serialize into a buffer first, then copy the resulting value to the target writer
      val bufferWriter = MapJsonWriter()
      bufferWriter.beginObject()
      writeValue(bufferWriter)
      bufferWriter.endObject()
      // After endObject the buffer's root is the finished cart object, which writeAny then copies
      // into writer.
      val root = bufferWriter.root()!!
      writer.writeAny(root)
    }
  }
}
