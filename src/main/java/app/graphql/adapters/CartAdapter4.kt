/*
 * Reads and writes the result of setting shipping addresses on a cart, whose one required field,
 * cart, is handled by NodeAdapter.
 */
package app.graphql.adapters

import app.graphql.CartFragment
import app.graphql.SetShippingAddressesOnCart
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object CartAdapter4: Adapter<SetShippingAddressesOnCart> {
  val RESPONSE_NAMES = listOf("cart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetShippingAddressesOnCart {
    var _cart: CartFragment? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true argument selects ObjectAdapter's buffered mode, which toJson below reproduces
        // by hand for the write side.
        0 -> _cart = ObjectAdapter(NodeAdapter, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // cart is the only key checked, so a response without it throws the result of missingField
    // naming "cart".
    return SetShippingAddressesOnCart(
        cart = _cart ?: throw missingField(reader, "cart")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: SetShippingAddressesOnCart) {
    writer.name("cart")
    // Any writer that does not already build a map gets the object buffered into one first
    if (writer !is MapJsonWriter) {
      val bufferWriter = MapJsonWriter()
      bufferWriter.beginObject()
      NodeAdapter.toJson(bufferWriter, customScalarAdapters, value.cart)
      bufferWriter.endObject()
      // root() returns the object just built between beginObject and endObject, and writeAny then
      // writes that map into the outer writer under the "cart" name set above.
      val root = bufferWriter.root()!!
      writer.writeAny(root)
    } else {
      writer.beginObject()
      NodeAdapter.toJson(writer, customScalarAdapters, value.cart)
      writer.endObject()
    }
  }
}
