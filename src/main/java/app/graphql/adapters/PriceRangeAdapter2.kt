/*
 * Converts between a price range JSON object and a PriceRange1. A required "minimum_price" object
 * is handled by PriceInfoAdapter, and an optional "maximum_price" object by PriceAdapter6. Reading
 * loops until selectName returns an index other than 0 or 1; writing emits both keys in
 * FIELD_NAMES order.
 */
package app.graphql.adapters

import app.graphql.MaximumPrice2
import app.graphql.MinimumPrice1
import app.graphql.PriceRange1
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
object PriceRangeAdapter2 : Adapter<PriceRange1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange1 {
        var minimumPrice: MinimumPrice1? = null
        var maximumPrice: MaximumPrice2? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> minimumPrice = ObjectAdapter(PriceInfoAdapter, false).fromJson(reader, customScalarAdapters)
                // The nullable wrapper lets a JSON null here leave maximumPrice null;
                // minimum_price above has no such wrapper, so its value must be an object.
                1 -> maximumPrice = ObjectAdapter(PriceAdapter6, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing maximum_price is not reported; only minimum_price is checked.
        if (minimumPrice == null) missingField(reader, "minimum_price")

        return PriceRange1(
            minimumPrice = minimumPrice,
            maximumPrice = maximumPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange1) {
        writer.name("minimum_price")
        val adapter = PriceInfoAdapter
        // The minimum_price object is opened and closed here. maximum_price goes through nullable
        // with no such bracketing in this method.
        writer.beginObject()
        adapter.toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.endObject()

        writer.name("maximum_price")
        // Writes a JSON null when maximumPrice is null.
        ObjectAdapter(PriceAdapter6, false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }

    val FIELD_NAMES = listOf("minimum_price", "maximum_price")
}
