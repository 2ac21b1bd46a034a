package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object DiscountAdapter3 :
    Adapter<MaximumPrice2> {
    private val discountNames = listOf("discount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MaximumPrice2 {
        // Stays null when the "discount" field is absent, so MaximumPrice2 can hold a null
        // discount.
        var discount: CartQuery.Discount1? = null
        // Reads the "discount" field until another name (or the end of the object) comes up
        while (reader.selectName(discountNames) == 0) {
            // If "discount" appears more than once, the last value read wins.
            discount = ObjectAdapter(DiscountAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return MaximumPrice2(discount)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MaximumPrice2,
    ) {
        // The key is always written, even when discount is null, because the nullable wrapper
        // IntAdapter handles the null value.
        writer.name("discount")
        ObjectAdapter(DiscountAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    }
}
