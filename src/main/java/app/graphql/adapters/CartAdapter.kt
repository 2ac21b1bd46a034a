/*
 * Converts a RemoveItemFromCart result to and from JSON; its one required field, cart, is
 * delegated to TypedNodeAdapter through a buffered object wrapper. Writing emits only the field
 * name and value, so the surrounding object braces must come from whoever wraps this adapter.
 */
package app.graphql.adapters

import app.graphql.CartFragment2
import app.graphql.RemoveItemFromCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.network.json.missingField

internal object CartAdapter : Adapter<RemoveItemFromCart> {
    val RESPONSE_NAMES = listOf("cart")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveItemFromCart) {
        writer.name("cart")
        // obj(true) buffers the nested cart object, so the nested adapter can re-read it if it
        // needs to.
        TypedNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveItemFromCart {

        var cart: CartFragment2? = null

        // selectName skips keys outside RESPONSE_NAMES and returns -1 once the object has no more
        // fields, which ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = TypedNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A cart that is absent or null goes to missingField instead of being stored as null.
        return RemoveItemFromCart(
            cart = cart ?: missingField(reader, "cart")
        )
    }

}
