/*
 * Reads and writes Prices, a wrapper around one required price object handled by
 * DoubleValueAdapter3.
 */
package app.graphql.adapters

import app.graphql.Price
import app.graphql.Prices
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object PriceAdapter8 : Adapter<Prices> {
    val RESPONSE_NAMES = listOf("price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prices {
        var _price: Price? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _price = ObjectAdapter(DoubleValueAdapter3, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the price key never appears, the result of missingField is thrown with the name
        // "price".
        return Prices(
            price = _price ?: throw missingField(reader, "price")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Prices) {
        writer.name("price")
        // The braces are written here because the read side wraps DoubleValueAdapter3 in an
        // ObjectAdapter, so both sides agree on the shape {"price": {...}}.
        writer.beginObject()
        DoubleValueAdapter3.toJson(writer, customScalarAdapters, value.price)
        writer.endObject()
    }
}
