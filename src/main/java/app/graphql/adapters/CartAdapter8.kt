/*
 * Reads and writes the response object whose only key is "cart", turning it into a CartData6 that
 * holds a nullable Cart5. The cart object goes through TypedObjectAdapter3 wrapped in an
 * ObjectAdapter in buffered mode (true). In that mode the whole nested object is first read into
 * memory, so the inner adapter can go back over it.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Cart5
import app.graphql.CartData6
import com.apollographql.apollo3.api.nullable

/**
 * Defines JSON adapter for the [CartData6] graphql type.
 */
object CartAdapter8 : Adapter<CartData6> {

    val RESPONSE_NAMES = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CartData6 {
        var cart5: Cart5? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // toJson uses the same buffered, nullable wrapper, so both directions treat the
                // cart object alike. A JSON null cart becomes a null field.
                0 -> cart5 = ObjectAdapter(TypedObjectAdapter3, true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // When the "cart" key is absent, the result holds cart = null.
        return CartData6(
            cart = cart5
        )
    }

    override fun toJson(writer: JsonWriter,
                   customScalarAdapters: CustomScalarAdapters,
                   value: CartData6
    ) {
        writer.name("cart")
        ObjectAdapter(TypedObjectAdapter3, true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
