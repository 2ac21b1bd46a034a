/*
 * Reads and writes a MinimumPrice3 built from an optional discount and two required price objects,
 * handled by DiscountAdapter2, TotalAmountAdapter and PriceAmountAdapter. fromJson gathers
 * whatever keys arrive into locals, then fails only after the loop if a required price was not
 * seen. toJson writes all three keys, wrapping the required ones in braces by hand.
 */
package app.graphql.adapters

import app.graphql.DiscountValues
import app.graphql.FinalPrice8
import app.graphql.MinimumPrice3
import app.graphql.RegularPrice5
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object ProductPriceAdapter2 : Adapter<MinimumPrice3> {
    val RESPONSE_NAMES = listOf("discount", "final_price", "regular_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice3 {
        var _discount: DiscountValues? = null
        var _final_price: FinalPrice8? = null
        var _regular_price: RegularPrice5? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only discount is nullable, so {"final_price": {...}, "regular_price": {...}}
                // with no discount key still succeeds and gives discount = null.
                0 -> _discount = ObjectAdapter(DiscountAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                1 -> _final_price = ObjectAdapter(TotalAmountAdapter, false).fromJson(reader, customScalarAdapters)
                2 -> _regular_price = ObjectAdapter(PriceAmountAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // finalPrice and regularPrice are checked in that order, so an input missing both reports
        // "final_price" first through missingField.
        return MinimumPrice3(
            discount = _discount,
            finalPrice = _final_price ?: throw missingField(reader, "final_price"),
            regularPrice = _regular_price ?: throw missingField(reader, "regular_price")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice3) {
        writer.name("discount")
        ObjectAdapter(DiscountAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.discount)
        writer.name("final_price")
        // beginObject and endObject stand in for the ObjectAdapter used on the read side, since
        // TotalAmountAdapter and PriceAmountAdapter are handed the writer inside the braces.
        writer.beginObject()
        TotalAmountAdapter.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
        writer.name("regular_price")
        writer.beginObject()
        PriceAmountAdapter.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
    }
}
