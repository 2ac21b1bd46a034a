package app.graphql.adapters

import app.graphql.Country
import app.graphql.CountryData
import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

object CountryAdapter: a_2<CountryData> {

    override fun y(reader: f_2, customScalarAdapters: j_2): CountryData {

        var __country: Country? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                // AvailableRegionsAdapter builds the Country object. Keep this wrapper identical
                // to the one in u so that written output round-trips.
                0 -> __country = c_2.b(r_2(AvailableRegionsAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return CountryData(
            country = __country
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CountryData) {
        writer.K0("country")
        c_2.b(r_2(AvailableRegionsAdapter, false)).u(writer, customScalarAdapters, value.country)
    }

    val RESPONSE_KEYS = listOf("country" )

}
