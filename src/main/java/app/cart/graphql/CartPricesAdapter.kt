package app.cart.graphql

import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

object CartPricesAdapter : ResponseAdapter<CustomPrices> {
    /**
     * Index 0 is delivery_free_price and index 1 is prices. Keep this list in step with the when
     * branches below.
     */
    val RESPONSE_NAMES = ArrayUtils.toList("delivery_free_price", "prices")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomPrices {
        var deliveryFreePrice: Double? = null
        var prices: List<PriceOption2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deliveryFreePrice = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                // The list and each of its entries are both nullable, so a null prices field and a
                // list holding nulls both decode.
                1 -> prices = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(PriceOptionAdapter, false))))
                        .fromJson(reader, customScalarAdapters)
                else -> return CustomPrices(deliveryFreePrice, prices)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomPrices) {
        writer.name("delivery_free_price")
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.deliveryFreePrice)
        writer.name("prices")
        // This adapter chain must mirror the one in fromJson, or written output will not read back
        // the same way.
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(PriceOptionAdapter, false))))
                .toJson(writer, customScalarAdapters, value.prices)
    }
}
