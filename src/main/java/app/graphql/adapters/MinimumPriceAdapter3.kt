/*
 * Maps an object with one required key, minimum_price, to PriceRange5, and hands the nested object
 * to ItemPriceAdapter through obj().
 */
package app.graphql.adapters

import app.graphql.MinimumPrice4
import app.graphql.PriceRange5
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
object MinimumPriceAdapter3 : ResponseAdapter<PriceRange5> {
    val FIELD_NAMES = listOf("minimum_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceRange5 {
        var minimumPrice: MinimumPrice4? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // There is no nullable() wrapper, so this value is read as an object rather than
                // being mapped from JSON null.
                0 -> minimumPrice = ItemPriceAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent minimum_price leaves the variable null, and it is reported through
        // missingField before PriceRange5 is built.
        if (minimumPrice == null) {
            missingField(reader, "minimum_price")
        }
        return PriceRange5(minimumPrice)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceRange5) {
        writer.name("minimum_price")

        ItemPriceAdapter.obj().toJson(writer, customScalarAdapters, value.minimumPrice)
    }
}
