package app.graphql.adapters

import app.graphql.CartData3
import app.graphql.CartSummary
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
object CartWrapperAdapter2 : a_2<CartData3> {
    val RESPONSE_NAMES = listOf("cart")
    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CartData3 {
        var _cart: CartSummary? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is the only nested adapter here wrapped with r_2(..., true). u uses the
                // same wrapping, so keep both in step.
                0 -> _cart = r_2(TypenameAdapter4, true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing cart key leaves cart null.
        return CartData3(
                cart = _cart
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CartData3) {
        writer.name("cart")
        r_2(TypenameAdapter4, true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
}
