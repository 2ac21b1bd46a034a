package app.graphql.adapters

import app.graphql.CartItemProduct
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.NullableStringAdapter
/**
 * Carries only the sku of a cart item product. A missing sku yields a CartItemProduct with a null
 * sku, not an error.
 */
object SkuAdapter: a_2<CartItemProduct> {

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CartItemProduct {

        var __sku: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CartItemProduct(sku = __sku)
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CartItemProduct) {
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
    }


    val RESPONSE_KEYS = listOf("sku" )

}
