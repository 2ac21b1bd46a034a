/*
 * Reads and writes Maximum_price, imported as MaximumPrice, from an object holding the nested
 * objects regular_price and final_price. fromJson passes each nested object to PriceAdapter11 or
 * CartPriceAdapter through ObjectAdapter, which opens and closes it. toJson does the same wrapping
 * by hand, with beginObject and endObject around direct calls.
 */
package app.graphql.adapters

import app.graphql.Maximum_price as MaximumPrice
import app.graphql.FinalPrice1
import app.graphql.RegularPriceValueCurrency
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object PriceRangeAdapter3 : Adapter<MaximumPrice> {
    private val RESPONSE_NAMES = listOf("regular_price", "final_price")

    /**
     * Both fields are required. A missing key is resolved through missingField rather than left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaximumPrice {
        var regularPrice: RegularPriceValueCurrency? = null
        var finalPrice: FinalPrice1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Neither read has a nullable() wrapper, so each key must hold an object; a JSON
                // null here does not become a null value.
                0 -> regularPrice = ObjectAdapter(PriceAdapter11, false).fromJson(reader, customScalarAdapters)
                1 -> finalPrice = ObjectAdapter(CartPriceAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // These checks run only after the loop has seen every key, so the order of keys in the
        // response does not matter.
        val requiredRegularPrice: RegularPriceValueCurrency = regularPrice ?: missingField(reader, "regular_price")
        val requiredFinalPrice: FinalPrice1 = finalPrice ?: missingField(reader, "final_price")
        return MaximumPrice(
            requiredRegularPrice,
            requiredFinalPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaximumPrice) {
        writer.name("regular_price")
        writer.beginObject()
        PriceAdapter11.toJson(writer, customScalarAdapters, value.regular_price)
        writer.endObject()
        writer.name("final_price")
        writer.beginObject()
        CartPriceAdapter.toJson(writer, customScalarAdapters, value.final_price)
        writer.endObject()
    }
}
