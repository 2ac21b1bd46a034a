/*
 * Reads a customer cart in two passes over the same JSON object. The first pass takes only
 * __typename; after a rewind, CartAdapter reads the whole object again for the shared cart fields.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CustomerCart
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

/**
 * The customer's cart: __typename, then the CartCommon fragment read by CartAdapter from the same object
 * (as TypedResultAdapter does for the guest cart).
 */
object CartTypenameAdapter : Adapter<CustomerCart> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCart {
        var typename: String? = null
        while (true) {
            // Every key other than __typename is skipped on this pass, because CartAdapter reads
            // those keys after the rewind.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind returns the reader to the start of this object; without it, CartAdapter would
        // begin where the first pass ended, at the object's end.
        reader.rewind()
        val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename reaches missingField only after the cart fields have been read.
        return CustomerCart(typename = typename ?: missingField(reader, "__typename"), cartCommon = cartCommon)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCart) {
        // On write, __typename comes first and CartAdapter adds its fields to the same object,
        // with no nested key.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }
}
