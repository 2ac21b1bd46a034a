/*
 * Decodes a price summary object into MinimumPrice6. regular_price and final_price are required
 * nested objects, read by ValueCurrencyInputAdapter and AmountAdapter4. discount is optional and
 * read by DiscountAdapter4. toJson writes the three keys back in FIELD_NAMES order.
 */
package app.graphql.adapters

import app.graphql.Discount7
import app.graphql.FinalPrice14
import app.graphql.MinimumPrice6
import app.graphql.RegularPrice8
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object PriceSummaryAdapter2 : Adapter<MinimumPrice6> {
    /**
     * Each name's index selects its branch in fromJson: 0 is regular_price, 1 is final_price and 2
     * is discount.
     */
    val FIELD_NAMES = listOf("regular_price", "final_price", "discount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice6 {
        var regularPrice: RegularPrice8? = null
        var finalPrice: FinalPrice14? = null
        var discount: Discount7? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Neither this field nor the next has a nullable() wrapper, so both are read as
                // objects and checked for presence after the loop.
                0 -> regularPrice = ValueCurrencyInputAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> finalPrice = AmountAdapter4.obj().fromJson(reader, customScalarAdapters)
                // Only discount goes through ().nullable(), so a JSON null there is accepted. A
                // missing key also leaves it null.
                2 -> discount = DiscountAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required key is checked separately, regular_price before final_price, so a response
        // missing both reaches the regular_price check first.
        if (regularPrice == null) {
            missingField(reader, "regular_price")
        }
        if (finalPrice == null) {
            missingField(reader, "final_price")
        }
        return MinimumPrice6(regularPrice, finalPrice, discount)    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice6) {
        writer.name("regular_price")

        ValueCurrencyInputAdapter.obj().toJson(writer, customScalarAdapters, value.regularPrice)
        writer.name("final_price")

        AmountAdapter4.obj().toJson(writer, customScalarAdapters, value.finalPrice)
        writer.name("discount")

        // nullable() writes JSON null when there is no discount, so the discount key appears in
        // every output.
        DiscountAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
    }
}
