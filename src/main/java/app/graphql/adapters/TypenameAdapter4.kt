/*
 * Reads a cart summary in two passes over one JSON object. The first pass reads only __typename;
 * after the reader is rewound, CartAdapter reads the fields again. toJson mirrors this by writing
 * __typename and then letting CartAdapter write its fields into the same object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartSummary
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
object TypenameAdapter4 : Adapter<CartSummary> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummary {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()

        // CartAdapter gets the reader back at the start of the object, so it sees every key.
        // Without the rewind it would start after the keys already consumed by the loop.
        val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return CartSummary(__typename, cartCommon)    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSummary) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }
}
