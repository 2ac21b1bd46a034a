/*
 * Maps an object with a nullable delivery_free_price number and a nullable list of nested prices
 * to CustomPrices3 and back.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object DeliveryPriceAdapter : Adapter<CustomPrices3> {
    val fieldNames = listOf(
        "delivery_free_price",
        "prices"
    )

    /**
     * Writes delivery_free_price first and prices second, each as JSON null when the model field
     * is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomPrices3) {
        writer.name("delivery_free_price"); NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.deliveryFreePrice)
        // Both the list and each entry in it may be null; every non-null entry is written through
        // OptionValueAdapter.
        writer.name("prices"); ObjectAdapter(OptionValueAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prices)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPrices3 {
        var deliveryFreePrice: Double? = null
        var prices: List<Price3?>? = null
        // Keys may arrive in either order; the first index outside 0 and 1 ends the loop.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> deliveryFreePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> prices = ObjectAdapter(OptionValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so missing keys just leave nulls; for example, {} gives a
        // CustomPrices3 with both fields null.
        return CustomPrices3(
            deliveryFreePrice = deliveryFreePrice,
            prices = prices
        )
    }
}
