package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object PriceAdapter4 :
    a_2<MinimumPrice3> {
    private val priceNames = listOf("discount", "final_price", "regular_price")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: j_2,
    ): MinimumPrice3 {
        // discount is optional; final_price and regular_price must both be present before a
        // MinimumPrice3 is returned.
        var discount: CartQuery.Discount3? = null
        var finalPrice: FinalPrice2? = null
        var regularPrice: RegularPrice2? = null
        // The loop ends only through the return in the else branch, once B0 reports no further
        // known name.
        while (true) {
            when (reader.selectName(priceNames)) {
                0 -> {
                    // Only discount is read through the nullable wrapper IntAdapter, so a null value is
                    // accepted here.
                    discount = r_2(DiscountAdapterAlt, false).nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    finalPrice = r_2(AmountAdapter, false).fromJson(reader, customScalarAdapters) as FinalPrice2?
                }
                2 -> {
                    regularPrice = r_2(MoneyAdapter2, false).fromJson(reader, customScalarAdapters) as RegularPrice2?
                }
                else -> {
                    // Checked before regular_price, so a missing final_price is reported first.
                    if (finalPrice == null) {
                        missingField(reader, "final_price")
                    }
                    if (regularPrice != null) {
                        return MinimumPrice3(discount, finalPrice, regularPrice)
                    }
                    // Reached only when regular_price was never read.
                    missingField(reader, "regular_price")
                }
            }
        }
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MinimumPrice3,
    ) {
        writer.name("discount")
        r_2(DiscountAdapterAlt, false).nullable().toJson(writer, customScalarAdapters, value.discount)
        // Unlike discount, the two price values are written between h() and d() with their
        // adapters called directly.
        writer.name("final_price")
        writer.beginObject()
        AmountAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
        writer.name("regular_price")
        writer.beginObject()
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
    }
}
