package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.optional
import app.network.json.missingField
import com.apollographql.apollo3.api.nullable
/**
 * Maps custom_row_total_price, which is optional, and row_total, which is required.
 */
object CustomRowTotalAdapter : ResponseAdapter<CustomRowPrices> {
    private val RESPONSE_NAMES = listOf(
        "custom_row_total_price",
        "row_total"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomRowPrices {
        var customRowTotalPrice: CustomRowTotalPrice? = null
        var rowTotal: RowTotal2? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customRowTotalPrice = NullableAdapter(MaximumPriceAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                // Reads whatever arrives; presence is only enforced after the loop.
                1 -> rowTotal = NullableAdapter(PriceAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Checked after the loop since keys arrive in any order; a missing or null row_total fails
        // with its JSON name.
        if (rowTotal == null) throw missingField(reader, "row_total")
        return CustomRowPrices(
            customRowTotalPrice = customRowTotalPrice,
            rowTotal = rowTotal
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomRowPrices) {
        writer.name("custom_row_total_price")
        // Written even when customRowTotalPrice is null.
        NullableAdapter(MaximumPriceAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.customRowTotalPrice)
        writer.name("row_total")
        // row_total is written as a nested JSON object
        writer.beginObject()
        PriceAdapter.toJson(writer, customScalarAdapters, value.rowTotal)
        writer.endObject()
    }
}
