package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.CartData7
import app.graphql.RemoveCouponFromCart
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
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
        NullableAdapter(TypenameResultAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RemoveCouponFromCart {
        var cart: CartData7? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cart = NullableAdapter(TypenameResultAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RemoveCouponFromCart(
                cart = cart
        )
    }
}
