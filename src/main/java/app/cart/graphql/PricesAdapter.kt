/*
 * Reads an object carrying a delivery_free_price number and a prices array into
 * CartQuery.CustomPrices2. Each array element is handed to LabeledPriceAdapter inside
 * ObjectAdapter, and the same chain writes the list back.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object PricesAdapter : Adapter<CartQuery.CustomPrices2> {
    val RESPONSE_NAMES = listOf("delivery_free_price", "prices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.CustomPrices2 {
        var _delivery_free_price: Double? = null
        var _prices: List<CartQuery.Price2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _delivery_free_price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // The adapter chain, read inside out, lets each element be null, forms the
                // elements into a list and lets the whole list be null. So "prices": [null,
                // {"label": "Tax"}] yields two entries with the first one null, and "prices": null
                // yields null.
                1 -> _prices = ObjectAdapter(LabeledPriceAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.CustomPrices2(delivery_free_price = _delivery_free_price, prices = _prices)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.CustomPrices2) {
        writer.name("delivery_free_price")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.delivery_free_price)
        writer.name("prices")
        ObjectAdapter(LabeledPriceAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.prices)
    }
}
