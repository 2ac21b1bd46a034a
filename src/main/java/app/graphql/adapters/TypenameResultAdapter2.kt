package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CartData7
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import json.JsonReader
import json.JsonWriter
import app.network.json.missingField

/** Reads `__typename`, then rewinds and reads the cart fields from the same object. */
object TypenameResultAdapter : ResponseAdapter<CartData7> {
    /**
     * Only the leading __typename is read here; the loop stops at the first name that isn't
     * selected by responseNames.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): CartData7 {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinds to the start of the object so CartAdapter reads every field, including ones the
        // loop above passed.
        reader.rewind()
        val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)
        return CartData7(
            typename = typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartData7) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }

    val responseNames = listOf("__typename")
}
