/*
 * Maps PriceRange4 between JSON and the model: minimum_price is a required nested object handled
 * by MinimalPriceBreakdownAdapter, and maximum_price is an optional one handled by
 * PriceBreakdownAdapter. On read, a missing minimum_price is reported through missingField after
 * the object ends, while a JSON null maximum_price leaves that field null.
 */
package app.graphql.adapters

import app.graphql.MaximumPrice3
import app.graphql.MinimumPrice5
import app.graphql.PriceRange4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object PriceRangeAdapter : Adapter<PriceRange4> {
    val RESPONSE_NAMES: List<String> = listOf("minimum_price", "maximum_price")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange4 {
        var minimumPrice: MinimumPrice5? = null
        var maximumPrice: MaximumPrice3? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without nullable(), a JSON null for minimum_price is not accepted here, unlike
                // maximum_price on the next line.
                0 -> minimumPrice = ObjectAdapter(MinimalPriceBreakdownAdapter, false).fromJson(reader, customScalarAdapters)
                1 -> maximumPrice = ObjectAdapter(PriceBreakdownAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    if (minimumPrice == null) {
                        missingField(reader, "minimum_price")
                    }
                    return PriceRange4(minimumPrice, maximumPrice)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange4) {
        writer.name("minimum_price")
        // The minimum price is written as a nested object
        writer.beginObject()
        MinimalPriceBreakdownAdapter.toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.endObject()
        writer.name("maximum_price")
        // nullable() writes a JSON null when maximumPrice is null; otherwise the breakdown is
        // written inside its own object.
        ObjectAdapter(PriceBreakdownAdapter, false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }

}
