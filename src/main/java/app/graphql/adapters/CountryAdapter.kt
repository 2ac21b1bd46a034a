/*
 * Wraps the country field of a response into CountryData and writes it back. The nested object
 * goes to AvailableRegionsAdapter inside an ObjectAdapter, which opens and closes it.
 */
package app.graphql.adapters

import app.graphql.Country
import app.graphql.CountryData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object CountryAdapter: Adapter<CountryData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryData {

        var __country: Country? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null or an absent country key leaves country null, so code reading
                // CountryData must handle a missing country.
                0 -> __country = ObjectAdapter(AvailableRegionsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CountryData(
            country = __country
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryData) {
        writer.name("country")
        ObjectAdapter(AvailableRegionsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.country)
    }

    /**
     * This is the sole key, matched as index 0 in fromJson.
     */
    val RESPONSE_KEYS = listOf("country" )

}
