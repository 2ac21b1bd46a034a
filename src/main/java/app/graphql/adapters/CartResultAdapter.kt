/*
 * Converts a SetGuestEmailOnCart result to and from JSON, reading and writing only its required
 * cart field. The cart is delegated to TypedNodeWrapperAdapter inside a buffered object wrapper,
 * and the enclosing braces are left to the caller.
 */
package app.graphql.adapters

import app.graphql.CartData2
import app.graphql.SetGuestEmailOnCart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.network.json.missingField

internal object CartResultAdapter : Adapter<SetGuestEmailOnCart> {
    val RESPONSE_NAMES = listOf("cart")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetGuestEmailOnCart) {
        writer.name("cart")
        // Buffering with obj(true) lets the nested adapter replay the cart object while it reads
        // it.
        TypedNodeWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetGuestEmailOnCart {

        var cart: CartData2? = null

        // Every key other than "cart" is skipped by selectName, and the -1 returned at the
        // object's end falls into the else branch.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = TypedNodeWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The model needs a cart, so a missing one is routed to missingField.
        return SetGuestEmailOnCart(
            cart = cart ?: missingField(reader, "cart")
        )
    }

}
