package app.graphql.adapters

import app.graphql.CartData7
import app.graphql.RemoveCouponFromCart
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
/**
 * Handles the single "cart" field of a RemoveCouponFromCart payload.
 */
object CartDataAdapter : Adapter<RemoveCouponFromCart> {
    private val FIELD_NAMES = listOf("cart")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveCouponFromCart) {
        writer.name("cart")
        // write and read must use the same chain, Adapters.nullable over
        // ObjectAdapter(TypenameResultAdapter2, true). If either side changes alone, a written
        // cart may not read back the same way.
        ObjectAdapter(TypenameResultAdapter2, true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveCouponFromCart {
        var cart: CartData7? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> cart = ObjectAdapter(TypenameResultAdapter2, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RemoveCouponFromCart(
                cart = cart
        )
    }
}
