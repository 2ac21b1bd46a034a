/*
 * Builds CartData2 from one JSON object in two passes: the loop collects only __typename, skipping
 * every other field, and after a rewind CartAdapter parses the whole object again for the cart
 * fields. Writing puts __typename first and then appends CartAdapter's output to the same object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object TypedNodeWrapperAdapter : Adapter<CartData2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData2 {
        var __typename: String? = null
        // The loop breaks rather than returns because the cart part is read afterwards from the
        // rewound reader.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The cart fields are read from the same object
        reader.rewind()
        val cartCommon = CartAdapter.fromJson(reader,customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return CartData2(__typename, cartCommon)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartData2) {
        writer.name("__typename")
        // Here the model field is __typename; a null value makes !! throw.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename!!)
        CartAdapter.fieldNames
        CartAdapter.toJson(writer,customScalarAdapters, value.cartCommon)
    }

}
