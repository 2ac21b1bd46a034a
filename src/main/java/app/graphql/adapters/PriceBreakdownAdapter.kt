package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.Discount1
import app.graphql.FinalPrice10
import app.graphql.MaximumPrice3
import app.graphql.RegularPrice11
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

/**
 * Maps MaximumPrice3 to and from a JSON object holding the three keys in KEYS, written in that
 * same order.
 */
object PriceBreakdownAdapter : a_2<MaximumPrice3> {
    val KEYS = listOf(
        "regular_price",
        "final_price",
        "discount"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: MaximumPrice3) {
        writer.name("regular_price")
        r_2(PriceAdapter2, false).toJson(writer, customScalarAdapters, value.regularPrice)
        writer.name("final_price")
        r_2(MoneyAmountAdapter, false).toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("discount")
        r_2(DiscountAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): MaximumPrice3 {
        var regularPrice: RegularPrice11? = null
        var finalPrice: FinalPrice10? = null
        var discount: Discount1? = null
        while (true) {
            // Branch numbers are positions in KEYS, so reordering KEYS without renumbering the
            // branches puts values into the wrong fields. Any other result ends the loop.
            when (reader.selectName(KEYS)) {
                0 -> regularPrice = r_2(PriceAdapter2, false).fromJson(reader, customScalarAdapters)
                1 -> finalPrice = r_2(MoneyAmountAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> discount = r_2(DiscountAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only regular_price and final_price go to b_2.z when absent; discount may stay null.
        return MaximumPrice3(
            regularPrice = regularPrice ?: missingField(reader, "regular_price"),
            finalPrice = finalPrice ?: missingField(reader, "final_price"),
            discount = discount
        )
    }
}
