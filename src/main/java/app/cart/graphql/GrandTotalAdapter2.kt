package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
object GrandTotalAdapter2 : a_2<CartQuery.GrandTotalPrices> {
    val RESPONSE_NAMES = listOf("grand_total")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CartQuery.GrandTotalPrices {
        var _grand_total: CartQuery.GrandTotal2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // grand_total holds a nested object read by PriceAdapter3, and an absent key
                // leaves it null.
                0 -> _grand_total = r_2(PriceAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.GrandTotalPrices(grand_total = _grand_total)
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CartQuery.GrandTotalPrices) {
        writer.name("grand_total")
        // The nested value is written with the same PriceAdapter3 wrapping used to read it.
        r_2(PriceAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.grand_total)
    }
}
