/*
 * Converts a price range object into PriceRange3. minimum_price is required and read by
 * ProductPricesAdapter; maximum_price is optional and read by PriceRangeAdapter3.
 * CartFieldsAdapter and MaximumPrice are the value types those two adapters produce here.
 */
package app.graphql.adapters

import app.graphql.CartFieldsAdapter
import app.graphql.Maximum_price as MaximumPrice
import app.graphql.PriceRange3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object PriceRangeAdapter5 : Adapter<PriceRange3> {
    val FIELD_NAMES = listOf("minimum_price", "maximum_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange3 {
        var minimumPrice: CartFieldsAdapter? = null
        var maximumPrice: MaximumPrice? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Read through obj() without nullable(), so minimum_price is taken as an object,
                // and only its absence is checked after the loop.
                0 -> minimumPrice = ProductPricesAdapter.obj().fromJson(reader, customScalarAdapters)
                // Only maximum_price is wrapped in ().nullable(), so a JSON null there is accepted
                // and no missing-field check applies.
                1 -> maximumPrice = PriceRangeAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // maximum_price needs no such check; leaving it out of the JSON gives PriceRange3 a null
        // maximum.
        if (minimumPrice == null) {
            missingField(reader, "minimum_price")
        }
        return PriceRange3(minimumPrice, maximumPrice)    }

    /**
     * minimum_price is written before maximum_price, and a null maximum is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange3) {
        writer.name("minimum_price")

        ProductPricesAdapter.obj().toJson(writer, customScalarAdapters, value.minimumPrice)
        writer.name("maximum_price")

        PriceRangeAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }
}
