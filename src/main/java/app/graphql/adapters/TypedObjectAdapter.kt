/*
 * Converts CartWithCommon, a __typename string plus a CartCommon, to and from one flat JSON
 * object. toJson writes __typename and then lets CartAdapter write the cart fields into the same
 * object. fromJson reads __typename, rewinds the reader and hands it to CartAdapter to read the
 * object again from the start. Only after that is a missing __typename passed to missingField.
 */
package app.graphql.adapters

import app.graphql.CartWithCommon
import app.cart.graphql.CartAdapter
import app.cart.graphql.CartCommon
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedObjectAdapter : Adapter<CartWithCommon> {
    val FIELD_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartWithCommon) {

        writer.name("__typename")
        // typename is forced with !!, so writing a CartWithCommon whose typename is null throws
        // NullPointerException.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        CartAdapter.fieldNames
        CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CartWithCommon {
        // Left null if __typename is absent, which leads to the missingField call after
        // CartAdapter has read.
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Order matters: rewind runs before CartAdapter.read takes over the same reader.
        reader.rewind()
        val cartCommon: CartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            missingField(reader, "__typename")
        }

        return CartWithCommon(
            typename,
            cartCommon
        )
    }

}
