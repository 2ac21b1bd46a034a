package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.CartData7
import app.graphql.RemoveCouponFromCart
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Handles the single "cart" field of a RemoveCouponFromCart payload.
 */
object CartDataAdapter : ResponseAdapter<RemoveCouponFromCart> {
    private val FIELD_NAMES = toSingletonList("cart")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RemoveCouponFromCart) {
        writer.name("cart")
        // write and read must use the same chain, Adapters.nullable over
        // NullableAdapter(TypenameResultAdapter2, true). If either side changes alone, a written
        // cart may not read back the same way.
        Adapters.nullable(NullableAdapter(TypenameResultAdapter2, true)).write(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RemoveCouponFromCart {
        var cart: CartData7? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cart = Adapters.nullable(NullableAdapter(TypenameResultAdapter2, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RemoveCouponFromCart(
                cart = cart
        )
    }
}
