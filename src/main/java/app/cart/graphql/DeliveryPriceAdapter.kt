package app.cart.graphql

import adapter.NullableAdapter
import json.JsonReader
import json.JsonWriter
import app.network.request.Adapters
import app.network.request.CustomScalarAdapters
import app.network.request.ResponseAdapter

/**
 * Both fields are optional. An empty object gives deliveryFreePrice = null and prices = null.
 */
object DeliveryPriceAdapter : ResponseAdapter<CustomPrices3> {
    val fieldNames = listOf(
        "delivery_free_price",
        "prices"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomPrices3) {
        writer.name("delivery_free_price"); Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryFreePrice)
        // prices is a nullable list of nullable entries, so [null, x] keeps its null entry. read
        // uses the same adapter chain.
        writer.name("prices"); Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OptionValueAdapter, false)))).toJson(writer, customScalarAdapters, value.prices)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPrices3 {
        var deliveryFreePrice: Double? = null
        var prices: List<OptionValue?>? = null
        while (true) {
            // Index 0 is delivery_free_price and 1 is prices. Any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> deliveryFreePrice = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> prices = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OptionValueAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomPrices3(
            deliveryFreePrice = deliveryFreePrice,
            prices = prices
        )
    }
}
