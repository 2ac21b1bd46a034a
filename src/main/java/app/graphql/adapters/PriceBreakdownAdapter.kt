/*
 * Converts MaximumPrice3 between JSON and its three fields: regular_price, final_price and an
 * optional discount. Each nested object is read and written through an ObjectAdapter around
 * PriceAdapter2, MoneyAmountAdapter and DiscountAdapter5 respectively. toJson and fromJson use the
 * same adapter for each key, so written output reads back into the same types.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Discount1
import app.graphql.FinalPrice10
import app.graphql.MaximumPrice3
import app.graphql.RegularPrice11
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

object PriceBreakdownAdapter : Adapter<MaximumPrice3> {
    /**
     * selectName gives the position in this list, and that position must stay in step with the 0,
     * 1 and 2 branches in fromJson.
     */
    val KEYS = listOf(
        "regular_price",
        "final_price",
        "discount"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice3) {
        writer.name("regular_price")
        ObjectAdapter(PriceAdapter2, false).toJson(writer, customScalarAdapters, value.regularPrice)
        writer.name("final_price")
        ObjectAdapter(MoneyAmountAdapter, false).toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("discount")
        // Writing through nullable() puts JSON null under discount when it is absent, so the
        // discount key is always present in the output.
        ObjectAdapter(DiscountAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice3 {
        var regularPrice: RegularPrice11? = null
        var finalPrice: FinalPrice10? = null
        var discount: Discount1? = null
        // The loop ends on the first selectName result that is not 0, 1 or 2.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> regularPrice = ObjectAdapter(PriceAdapter2, false).fromJson(reader, customScalarAdapters)
                1 -> finalPrice = ObjectAdapter(MoneyAmountAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> discount = ObjectAdapter(DiscountAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only regular_price and final_price go to missingField when absent; discount may stay null.
        return MaximumPrice3(
            regularPrice = regularPrice ?: missingField(reader, "regular_price"),
            finalPrice = finalPrice ?: missingField(reader, "final_price"),
            discount = discount
        )
    }
}
