/*
 * Reads and writes CartData5, a wrapper with one optional cart object delegated to
 * TypedResultAdapter through a buffered, nullable ObjectAdapter. The same adapter chain is used in
 * both directions, so a null cart round-trips as JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CartData4
import app.graphql.CartData5
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CartDataAdapter3 : Adapter<CartData5> {

    val RESPONSE_NAMES: List<String> = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData5 {
        var cart: CartData4? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent field leaves cart null just like an explicit JSON null, so CartData5
                // is built without any missing-field check.
                0 -> cart = ObjectAdapter(TypedResultAdapter, true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CartData5(cart = cart)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartData5) {
        value as CartData5
        writer.name("cart")
        ObjectAdapter(TypedResultAdapter, true).nullable()
            .toJson(writer, customScalarAdapters, value.cart)
    }

}
