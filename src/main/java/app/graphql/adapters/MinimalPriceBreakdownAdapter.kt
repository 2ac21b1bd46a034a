/*
 * Converts MinimumPrice5 to and from JSON as two required nested objects, regular_price and
 * final_price, and an optional discount object. Each nested value goes through an ObjectAdapter
 * around its own adapter: PriceValueAdapter2 for regular_price, PriceValueAdapter for final_price
 * and DiscountAdapter6 for discount. toJson and fromJson use the same pairing, so output reads
 * back into the same types.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Discount5
import app.graphql.FinalPrice11
import app.graphql.MinimumPrice5
import app.graphql.RegularPrice12
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField

object MinimalPriceBreakdownAdapter : Adapter<MinimumPrice5> {
    /**
     * selectName returns a position in this list, and the fromJson branches use 0, 1 and 2 for
     * these keys in this order. Reordering the list therefore means renumbering those branches.
     */
    val KEYS = listOf(
        "regular_price",
        "final_price",
        "discount"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice5) {
        writer.name("regular_price")
        ObjectAdapter(PriceValueAdapter2, false).toJson(writer, customScalarAdapters, value.regularPrice)
        writer.name("final_price")
        ObjectAdapter(PriceValueAdapter, false).toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("discount")
        // nullable() lets a null discount be written as JSON null, so the discount key is written
        // even when there is no discount.
        ObjectAdapter(DiscountAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.discount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice5 {
        var regularPrice: RegularPrice12? = null
        var finalPrice: FinalPrice11? = null
        var discount: Discount5? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> regularPrice = ObjectAdapter(PriceValueAdapter2, false).fromJson(reader, customScalarAdapters)
                1 -> finalPrice = ObjectAdapter(PriceValueAdapter, false).fromJson(reader, customScalarAdapters)
                // An explicit JSON null under discount leaves discount null, which is the same
                // result as an absent key.
                2 -> discount = ObjectAdapter(DiscountAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MinimumPrice5(
            regularPrice = regularPrice ?: missingField(reader, "regular_price"),
            finalPrice = finalPrice ?: missingField(reader, "final_price"),
            discount = discount
        )
    }
}
