/*
 * Converts a minimum price object between JSON and MinimumPrice3 through the discount, final_price
 * and regular_price keys. fromJson accepts the keys in any order and checks the two prices only
 * after selectName stops matching, while toJson writes all three keys in a fixed order. Neither
 * method opens or closes the outer object.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object PriceAdapter4 :
    Adapter<MinimumPrice3> {
    /**
     * List positions match the when branches: 0 is discount, 1 is final_price and 2 is
     * regular_price.
     */
    private val priceNames = listOf("discount", "final_price", "regular_price")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MinimumPrice3 {
        var discount: CartQuery.Discount3? = null
        var finalPrice: FinalPrice2? = null
        var regularPrice: RegularPrice2? = null
        while (true) {
            when (reader.selectName(priceNames)) {
                0 -> {
                    // Only discount is read through the nullable wrapper IntAdapter, so a null value is
                    // accepted here.
                    discount = ObjectAdapter(DiscountAdapterAlt, false).nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    finalPrice = ObjectAdapter(AmountAdapter, false).fromJson(reader, customScalarAdapters) as FinalPrice2?
                }
                2 -> {
                    regularPrice = ObjectAdapter(MoneyAdapter2, false).fromJson(reader, customScalarAdapters) as RegularPrice2?
                }
                else -> {
                    // These checks run once selectName gives no known index. For input holding
                    // only final_price, finalPrice is set, regularPrice stays null and
                    // missingField is called for regular_price; when both are absent, final_price
                    // is reported first.
                    if (finalPrice == null) {
                        missingField(reader, "final_price")
                    }
                    if (regularPrice != null) {
                        return MinimumPrice3(discount, finalPrice, regularPrice)
                    }
                    missingField(reader, "regular_price")
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MinimumPrice3,
    ) {
        writer.name("discount")
        ObjectAdapter(DiscountAdapterAlt, false).nullable().toJson(writer, customScalarAdapters, value.discount)
        writer.name("final_price")
        // ObjectAdapter consumes the braces when reading but the plain adapter does not, so
        // beginObject and endObject are written here to keep the output readable by fromJson.
        writer.beginObject()
        AmountAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
        writer.name("regular_price")
        writer.beginObject()
        MoneyAdapter2.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
    }
}
