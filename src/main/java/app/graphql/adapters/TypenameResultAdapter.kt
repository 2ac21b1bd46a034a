/*
 * Handles Cart4 in the same two-pass way as TypenameAdapter, but uses CartAdapter and CartCommon.
 * __typename and the fragment's fields share one JSON object. When reading, __typename is
 * collected first, then the reader rewinds so CartAdapter can parse the same object from the
 * start. That rewind requires a reader that can replay the object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.cart.graphql.CartCommon
import app.graphql.Cart4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
internal object TypenameResultAdapter : Adapter<Cart4> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart4) {
        writer.name("__typename")
        // The model's __typename must be non-null for StringAdapter, or the !! throws.
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename!!)
        // CartAdapter writes into the object that is already open, after the __typename field.
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart4 {

        var typename: String? = null
        var cartCommon: CartCommon? = null

        // When this pass ends, every key has been consumed, which is why the rewind below is
        // needed before the fragment can be read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()

        // The fragment is parsed unconditionally and returned with the type name.
        cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

        return Cart4(
            __typename = typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
        )
    }

}
