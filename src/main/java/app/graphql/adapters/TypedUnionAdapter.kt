/*
 * Builds a CustomerCartData from one JSON object by reading __typename first. It then rewinds the
 * reader so CartAdapter.fromJson can parse the whole object for the shared cart fields. toJson
 * writes __typename and then lets CartAdapter write its fields into the same object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CustomerCartData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedUnionAdapter : Adapter<CustomerCartData> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCartData {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }


        // Without rewind, CartAdapter would start where the loop stopped and miss the fields it
        // had already passed.
        reader.rewind()
        val cartCommon = CartAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required, and missingField is reached when it is absent or null.
        return CustomerCartData(
            typename = __typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCartData) {
        writer.name("__typename")
        // typename must be set, and !! throws NullPointerException when it is null, after the name
        // has already been written.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        CartAdapter.fieldNames.let {
            CartAdapter.toJson(writer, customScalarAdapters, value.cartCommon)
        }
    }
}
