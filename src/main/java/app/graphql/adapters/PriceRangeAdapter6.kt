/*
 * Converts a price-range object, with a required minimum price and an optional maximum price, into
 * PriceRange2 and back. The minimum is handled by PriceSummaryAdapter2 and the maximum by
 * PriceRangeAdapter4, each as a nested JSON object.
 */
package app.graphql.adapters

import app.graphql.MaximumPrice4
import app.graphql.MinimumPrice6
import app.graphql.PriceRange2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
import java.util.Arrays
object PriceRangeAdapter6 : Adapter<PriceRange2> {
    private val RESPONSE_NAMES = Arrays.asList("minimum_price", "maximum_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange2 {
        var minimumPrice: MinimumPrice6? = null
        var maximumPrice: MaximumPrice4? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // minimum_price has no nullable wrapper, so a JSON null is not read as null there,
                // while maximum_price may be null.
                0 -> minimumPrice = ObjectAdapter(PriceSummaryAdapter2, false).fromJson(reader, customScalarAdapters)
                1 -> maximumPrice = ObjectAdapter(PriceRangeAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Run after the loop so that the order of keys in the object does not matter.
        if (minimumPrice == null) {
            missingField(reader, "minimum_price")
        }
        return PriceRange2(minimumPrice, maximumPrice)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange2) {
        writer.name("minimum_price")
        // the minimum price is written as a nested object
        writer.beginObject()
        // This call is surrounded by beginObject and endObject written by hand, which is the same
        // framing ObjectAdapter provides for maximum_price below.
        PriceSummaryAdapter2.toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.endObject()
        writer.name("maximum_price")
        ObjectAdapter(PriceRangeAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }

}
