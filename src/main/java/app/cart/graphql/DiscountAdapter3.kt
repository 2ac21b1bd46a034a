package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
object DiscountAdapter3 :
    a_2<MaximumPrice2> {
    private val discountNames = listOf("discount")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: j_2,
    ): MaximumPrice2 {
        // Stays null when the "discount" field is absent, so MaximumPrice2 can hold a null
        // discount.
        var discount: CartQuery.Discount1? = null
        // Reads the "discount" field until another name (or the end of the object) comes up
        while (reader.selectName(discountNames) == 0) {
            // If "discount" appears more than once, the last value read wins.
            discount = r_2(DiscountAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return MaximumPrice2(discount)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MaximumPrice2,
    ) {
        // The key is always written, even when discount is null, because the nullable wrapper
        // IntAdapter handles the null value.
        writer.name("discount")
        r_2(DiscountAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    }
}
