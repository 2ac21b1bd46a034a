/*
 * Converts CustomPriceCommon to and from JSON through companion functions named read and write.
 * custom_prices goes through ObjectAdapter with PricesAdapter, and prices goes through
 * ObjectAdapter with GrandTotalAdapter2. Both sides use the same nullable wrapping.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
abstract class CustomPriceCommonAdapter : Adapter<CustomPriceCommon> {
    companion object {
        val fieldNames = listOf(
            "custom_prices",
            "prices"
        )

        /**
         * Collects custom_prices and prices in any order, and stops at the first index outside 0
         * and 1.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomPriceCommon {
            var customPrices: CartQuery.CustomPrices2? = null
            var prices: CartQuery.GrandTotalPrices? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> customPrices = ObjectAdapter(PricesAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    1 -> prices = ObjectAdapter(GrandTotalAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither field is required, so an object lacking both keys still yields a
            // CustomPriceCommon with two null fields.
            return CustomPriceCommon(
                customPrices = customPrices,
                prices = prices
            )
        }

        /**
         * Writes both keys, as JSON null for an absent nested object, without opening or closing
         * an object itself.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomPriceCommon) {
            writer.name("custom_prices"); ObjectAdapter(PricesAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customPrices)
            writer.name("prices"); ObjectAdapter(GrandTotalAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.prices)
        }
    }
}
