package app.graphql.adapters

import app.cart.graphql.CartAdapter
import app.graphql.CustomerCartData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.fromResponse
import app.network.request.write
import app.network.json.missingField

/**
 * Reads only __typename itself, then hands the same object to CartAdapter for the cart fields.
 */
object TypedUnionAdapter : ResponseAdapter<CustomerCartData> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerCartData {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.typenameAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }


        // The loop has already moved past the object's fields, so the reader is rewound for
        // CartAdapter to start at the object's beginning.
        reader.rewind()
        val cartCommon = CartAdapter.read(reader, customScalarAdapters)

        // __typename is required, and b_2.z is reached when it is absent or null.
        return CustomerCartData(
            __typename = __typename ?: missingField(reader, "__typename"),
            cartCommon = cartCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerCartData) {
        writer.name("__typename")
        Adapters.typenameAdapter.write(writer, customScalarAdapters, value.__typename)
        CartAdapter.fieldNames.let {
            CartAdapter.write(writer, customScalarAdapters, value.cartCommon)
        }
    }
}
