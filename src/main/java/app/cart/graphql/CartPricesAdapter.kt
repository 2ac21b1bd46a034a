/*
 * Maps CustomPrices to and from an object with an optional delivery_free_price number and an
 * optional prices array whose entries are PriceOptionAdapter objects. Keys are read in whatever
 * order they arrive and written back in schema order; neither is required, so an empty object
 * yields CustomPrices(null, null).
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object CartPricesAdapter : Adapter<CustomPrices> {
    val RESPONSE_NAMES = listOf("delivery_free_price", "prices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPrices {
        var deliveryFreePrice: Double? = null
        var prices: List<PriceDetail?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deliveryFreePrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The wrappers apply from the inside out: each element is an object that may be
                // null, the list holds them, and the list itself may be null, so [null, {...}]
                // keeps the null entry.
                1 -> prices = ObjectAdapter(PriceOptionAdapter, false).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> return CustomPrices(deliveryFreePrice, prices)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomPrices) {
        writer.name("delivery_free_price")
        DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.deliveryFreePrice)
        writer.name("prices")
        ObjectAdapter(PriceOptionAdapter, false).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.prices)
    }
}
