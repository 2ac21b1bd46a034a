/*
 * Reads and writes a product's price block as MinimumPrice2: an optional discount plus required
 * final and regular prices, each a nested object with its own adapter. fromJson gathers the three
 * fields in whatever order they come, and fails through missingField if final_price or
 * regular_price never appeared. toJson writes the three names into the caller's open object.
 * ObjectAdapter.nullable() handles the discount, but toJson opens and closes the two required
 * price objects itself.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object PriceAdapter5 : Adapter<MinimumPrice2> {
    val fieldNames = listOf("discount", "final_price", "regular_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice2 {
        var discount: Discount2? = null
        var finalPrice: FinalPrice? = null
        var regularPrice: RegularPrice3? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    discount = ObjectAdapter(DiscountAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                // Read without nullable(), unlike discount, so the value here must be a JSON
                // object.
                1 ->
                    finalPrice = ObjectAdapter(MoneyAdapter, false).fromJson(reader, customScalarAdapters)
                2 ->
                    regularPrice = ObjectAdapter(CurrencyValueAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing required field fails the read
        return MinimumPrice2(discount, finalPrice ?: missingField(reader, "final_price"), regularPrice ?: missingField(reader, "regular_price"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice2) {
        writer.name("discount")
        ObjectAdapter(DiscountAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.discount)
        writer.name("final_price")
        // Required price objects are wrapped in writer.beginObject() and writer.endObject(); the optional discount
        // above is not.
        writer.beginObject()
        // MoneyAdapter writes only names and values, so the beginObject and endObject around it
        // provide the braces for final_price. The same holds for CurrencyValueAdapter below.
        MoneyAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
        writer.name("regular_price")
        writer.beginObject()
        CurrencyValueAdapter.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
    }
}
