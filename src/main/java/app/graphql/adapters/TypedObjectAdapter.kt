package app.graphql.adapters

import app.graphql.CartWithCommon
import app.cart.graphql.CartAdapter
import app.cart.graphql.CartCommon
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
import app.network.json.missingField
/**
 * Combines __typename with cart fields that CartAdapter reads from the same reader.
 */
object TypedObjectAdapter : ResponseAdapter<CartWithCommon> {
    val FIELD_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CartWithCommon) {

        // __typename is written first, and CartAdapter then writes the cart fields into the same
        // object.
        writer.name("__typename")
        Adapters.nonNullStringAdapter.write(writer, customScalarAdapters, value.typename)
        CartAdapter.fieldNames
        CartAdapter.write(writer, customScalarAdapters, value.cartCommon)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): CartWithCommon {
        var typename: String? = null
        while (true) {
            // Only __typename is matched here; the first other name ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename =
                    Adapters.nonNullStringAdapter.read(reader, customScalarAdapters)

                else -> break
            }
        }

        // Order matters: skipValue runs before CartAdapter.read takes over the same reader.
        reader.skipValue()
        val cartCommon: CartCommon = CartAdapter.read(reader, customScalarAdapters)

        // This check runs after the cart read, so CartAdapter runs even when __typename is absent.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return CartWithCommon(
            typename,
            cartCommon
        )
    }

}
