/*
 * Builds cart data that carries both a __typename and the common cart fields, which CartAdapter
 * reads from the same JSON object. It writes both back into a single object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartData7
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
/** Reads `__typename`, then rewinds and reads the cart fields from the same object. */
object TypenameResultAdapter2 : Adapter<CartData7> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartData7 {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind moves back to the start of the object, so CartAdapter sees every field, including
        // any passed while searching for __typename. A missing __typename fails only after
        // CartAdapter has finished.
        reader.rewind()
        val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)
        return CartData7(
            __typename = typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartData7) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename!!)
        // CartAdapter writes into the same open object, so its fields sit beside __typename with
        // no nesting.
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }

    val responseNames = listOf("__typename")
}
