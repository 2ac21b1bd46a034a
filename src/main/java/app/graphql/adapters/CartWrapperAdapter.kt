/*
 * Reads and writes RemoveMultipleItemsFromCart, whose one required cart object is handled by
 * TypenameAdapter. Reading uses Apollo's buffered obj(true) wrapper. Writing repeats that
 * buffering by hand. For a streaming writer the cart is first built as a map in memory. A
 * MapJsonWriter receives the fields directly.
 */
package app.graphql.adapters

import app.graphql.CartWithCheckout
import app.graphql.RemoveMultipleItemsFromCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.writeAny
import com.apollographql.apollo3.api.obj
import app.network.json.missingField

object CartWrapperAdapter : Adapter<RemoveMultipleItemsFromCart> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveMultipleItemsFromCart {
        var cart: CartWithCheckout? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = TypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveMultipleItemsFromCart(
            cart = cart ?: missingField(reader, "cart")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveMultipleItemsFromCart) {
        writer.name("cart")
        val cart = value.cart
        if (writer !is MapJsonWriter) {
            // Buffer the object into a map first, then write it as a whole
            val mapWriter = MapJsonWriter()
            mapWriter.beginObject()
            TypenameAdapter.toJson(mapWriter, customScalarAdapters, cart)
            mapWriter.endObject()
            // root() holds the map that was just completed between beginObject and endObject,
            // which is why the !! does not fail here.
            writer.writeAny(mapWriter.root()!!)
        } else {
            // A MapJsonWriter already collects a map, so buffering again would only copy it, and
            // the cart is written as a nested object in place.
            writer.beginObject()
            TypenameAdapter.toJson(writer, customScalarAdapters, cart)
            writer.endObject()
        }
    }
}
