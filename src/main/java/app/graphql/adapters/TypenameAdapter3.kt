/*
 * Reads a cart object in two passes. The first pass collects only __typename, then rewind lets
 * CartAdapter read the whole object for the shared cart fields, and both results go into Cart6.
 * toJson writes __typename and then lets CartAdapter add its keys to the same object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.Cart6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypenameAdapter3 : Adapter<Cart6> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart6 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding requires a reader that holds this object in memory, since the first pass has
        // already consumed its keys.
        reader.rewind()
        val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)
        return Cart6(
            typename = typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart6) {
        writer.name("__typename")
        // The !! throws NullPointerException when typename is null, so only Cart6 values that
        // carry a type name can be written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }
}
