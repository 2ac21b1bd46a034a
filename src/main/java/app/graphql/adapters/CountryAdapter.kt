package app.graphql.adapters

import app.graphql.Country
import app.graphql.CountryData
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
object CountryAdapter: a_2<CountryData> {

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CountryData {

        var __country: Country? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // AvailableRegionsAdapter builds the Country object. Keep this wrapper identical
                // to the one in u so that written output round-trips.
                0 -> __country = r_2(AvailableRegionsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CountryData(
            country = __country
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CountryData) {
        writer.name("country")
        r_2(AvailableRegionsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.country)
    }

    val RESPONSE_KEYS = listOf("country" )

}
