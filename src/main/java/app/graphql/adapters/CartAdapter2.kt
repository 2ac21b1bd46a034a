package app.graphql.adapters

import app.graphql.SetShippingAddressesOnCartData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
import app.graphql.CartWithCommon
/**
 * Wraps the required "cart" object, whose fields come from TypedObjectAdapter.
 */
object CartAdapter2 : Adapter<SetShippingAddressesOnCartData> {
  val RESPONSE_NAMES = listOf("cart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetShippingAddressesOnCartData,
  ) {
    writer.name("cart")
    val cart = value.cart
    // Both branches emit the same braces and fields. A writer that is not already a
    // MapJsonWriter is filled by way of a buffer.
    if (writer !is MapJsonWriter) {
      // Serialize into a buffer first, then copy the finished object into the target writer
      val bufferWriter = MapJsonWriter()
      bufferWriter.beginObject()
      TypedObjectAdapter.toJson(bufferWriter, customScalarAdapters, cart)
      bufferWriter.endObject()
      val root = bufferWriter.root()
      // The !! throws NullPointerException if the buffer produced no root value.
      writer.writeAny(root!!)
    } else {
      writer.beginObject()
      TypedObjectAdapter.toJson(writer, customScalarAdapters, cart)
      writer.endObject()
    }
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SetShippingAddressesOnCartData {
    var cart: CartWithCommon? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The second ObjectAdapter argument is true here, unlike the false used by the other
      // adapters in these files.
      cart = ObjectAdapter(TypedObjectAdapter, true).fromJson(reader, customScalarAdapters)
    }
    // cart is required. When it is missing, missingField gets the reader and "cart".
    return SetShippingAddressesOnCartData(
      cart = cart ?: missingField(reader, "cart"),
    )
  }
}
