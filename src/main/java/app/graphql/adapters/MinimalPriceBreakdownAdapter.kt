package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.Discount5
import app.graphql.FinalPrice11
import app.graphql.MinimumPrice5
import app.graphql.RegularPrice12
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

object MinimalPriceBreakdownAdapter : a_2<MinimumPrice5> {
    val KEYS = listOf(
        "regular_price",
        "final_price",
        "discount"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: MinimumPrice5) {
        writer.name("regular_price")
        // regular_price uses PriceValueAdapter2 and final_price uses PriceValueAdapter. They build
        // RegularPrice12 and FinalPrice11, so each adapter must stay paired with its own field.
        r_2(PriceValueAdapter2, false).toJson(writer, customScalarAdapters, value.regularPrice)
        writer.name("final_price")
        r_2(PriceValueAdapter, false).toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("discount")
        r_2(DiscountAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): MinimumPrice5 {
        var regularPrice: RegularPrice12? = null
        var finalPrice: FinalPrice11? = null
        var discount: Discount5? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> regularPrice = r_2(PriceValueAdapter2, false).fromJson(reader, customScalarAdapters)
                1 -> finalPrice = r_2(PriceValueAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> discount = r_2(DiscountAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // As with MaximumPrice3, regular and final prices are required and discount may be null.
        return MinimumPrice5(
            regularPrice = regularPrice ?: missingField(reader, "regular_price"),
            finalPrice = finalPrice ?: missingField(reader, "final_price"),
            discount = discount
        )
    }
}
