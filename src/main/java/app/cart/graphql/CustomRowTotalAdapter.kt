/*
 * Converts between JSON and CustomRowPrices. fromJson reads custom_row_total_price and row_total
 * in whatever order they arrive, then builds the object, and toJson writes both fields back. Each
 * nested price goes through its own adapter, and ObjectAdapter handles the object braces on read.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.optional
import app.network.json.missingField
import com.apollographql.apollo3.api.nullable
object CustomRowTotalAdapter : Adapter<CustomRowPrices> {
    private val RESPONSE_NAMES = listOf(
        "custom_row_total_price",
        "row_total"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomRowPrices {
        var customRowTotalPrice: CustomRowTotalPrice? = null
        var rowTotal: RowTotal2? = null
        // Keeps reading fields until selectName returns an index outside RESPONSE_NAMES; a field
        // absent from the JSON leaves its variable null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customRowTotalPrice = ObjectAdapter(MaximumPriceAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                1 -> rowTotal = ObjectAdapter(PriceAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // row_total is required, so a response without it fails here, while a missing
        // custom_row_total_price just stays null.
        if (rowTotal == null) throw missingField(reader, "row_total")
        return CustomRowPrices(
            customRowTotalPrice = customRowTotalPrice,
            rowTotal = rowTotal
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomRowPrices) {
        writer.name("custom_row_total_price")
        ObjectAdapter(MaximumPriceAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customRowTotalPrice)
        writer.name("row_total")
        // row_total is written as a nested JSON object
        writer.beginObject()
        // PriceAdapter is called bare here, unlike on read where ObjectAdapter wraps it, so the
        // braces around it are written by hand.
        PriceAdapter.toJson(writer, customScalarAdapters, value.rowTotal)
        writer.endObject()
    }
}
