package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.SetShippingAddressesOnCartData
import app.graphql.TypedObjectData
import app.network.adapter.ObjectAdapter
import app.network.json.BufferJsonWriter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.delivery2.toSingletonList
import com.bumptech.glide.d_2

/**
 * Wraps the required "cart" object, whose fields come from TypedObjectAdapter.
 */
object CartAdapter2 : ResponseAdapter<SetShippingAddressesOnCartData> {
  val RESPONSE_NAMES = "cart".toSingletonList()

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: SetShippingAddressesOnCartData,
  ) {
    writer.name("cart")
    val cart = value.cart
    // Both branches emit the same braces and fields. A writer that is not already a
    // BufferJsonWriter is filled by way of a buffer.
    if (writer !is BufferJsonWriter) {
      // Serialize into a buffer first, then copy the finished object into the target writer
      val bufferWriter = BufferJsonWriter()
      bufferWriter.beginObject()
      TypedObjectAdapter.write(bufferWriter, customScalarAdapters, cart)
      bufferWriter.endObject()
      val root = bufferWriter.root()
      // The !! throws NullPointerException if the buffer produced no root value.
      d_2.C0(writer, root!!)
    } else {
      writer.beginObject()
      TypedObjectAdapter.write(writer, customScalarAdapters, cart)
      writer.endObject()
    }
  }

  override fun read(
    reader: JsonReader2,
    customScalarAdapters: ExecutionContext,
  ): SetShippingAddressesOnCartData {
    var cart: TypedObjectData? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // The second ObjectAdapter argument is true here, unlike the false used by the other
      // adapters in these files.
      cart = ObjectAdapter(TypedObjectAdapter, true).read(reader, customScalarAdapters)
    }
    // cart is required. When it is missing, b_2.z gets the reader and "cart".
    return SetShippingAddressesOnCartData(
      cart = cart ?: b_2.z(reader, "cart"),
    )
  }
}
