package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.CartData4
import app.graphql.CartData5
import app.network.adapter.CompositeAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Wraps an optional cart into CartData5.
 */
object CartDataAdapter3 : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("cart")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var cart: CartData4? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cart is parsed by TypedResultAdapter under a nullable wrapper, so a null or
                // absent cart is accepted.
                0 -> cart = Adapters.nullable(
                    CompositeAdapter(TypedResultAdapter, true)
                )
                    .read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CartData5(cart = cart)
    }

    /**
     * Same adapter chain as read; change both together.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as CartData5
        writer.name("cart")
        Adapters.nullable(
            CompositeAdapter(TypedResultAdapter, true)
        )
            .write(writer, customScalarAdapters, value.cart)
    }

}
