/*
 * Converts between JSON and CartData, whose only field is the nullable cart object read through
 * TypedNodeAdapter2. fromJson loops on selectName, which skips keys not in RESPONSE_NAMES and
 * returns -1 at the end of the object; toJson writes the same key with the same adapter chain.
 */
package app.graphql.adapters

import app.graphql.Cart
import app.graphql.CartData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CartAdapter3 : Adapter<CartData> {
    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData {
        var cart: Cart? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag buffers the cart object before TypedNodeAdapter2 reads it. A JSON
                // null leaves cart null, and a repeated cart key overwrites the earlier value.
                0 -> cart = ObjectAdapter(TypedNodeAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
                else -> return CartData(
                    cart = cart
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartData) {
        writer.name("cart")
        ObjectAdapter(TypedNodeAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
