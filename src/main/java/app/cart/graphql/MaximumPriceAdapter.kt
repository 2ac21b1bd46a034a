package app.cart.graphql

import adapter.NullableAdapter
import json.JsonReader
import json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

/**
 * Single optional field. If maximum_price is absent or null, the result has maximumPrice = null.
 */
object MaximumPriceAdapter : ResponseAdapter<CustomRowTotalPrice2> {
    val fieldNames = listOf(
        "maximum_price"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomRowTotalPrice2) {
        // Uses the same DiscountAdapter3 chain as fromJson, so both must be changed together.
        writer.name("maximum_price"); Adapters.nullable(NullableAdapter(DiscountAdapter3, false)).toJson(writer, customScalarAdapters, value.maximumPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomRowTotalPrice2 {
        var maximumPrice: MaximumPrice2? = null
        while (true) {
            // Only index 0 is known. Any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> maximumPrice = Adapters.nullable(NullableAdapter(DiscountAdapter3, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomRowTotalPrice2(
            maximumPrice = maximumPrice
        )
    }
}
