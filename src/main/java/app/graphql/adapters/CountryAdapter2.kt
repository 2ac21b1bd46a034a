/*
 * Converts one JSON object with the keys country_code, number, country_alpha_code and country_name
 * to and from a TelephoneNumberData2, each carried as a nullable string. fromJson fills four
 * locals from the keys the reader reports and builds the value once the loop ends. toJson writes
 * the same four keys back in list order. Neither method opens or closes the object, so the caller
 * must already be inside it.
 */
package app.graphql.adapters

import app.graphql.TelephoneNumberData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object CountryAdapter2 : Adapter<TelephoneNumberData2> {
    /**
     * The position of each name in this list is the number its when branch tests, so reordering
     * the list without renumbering the branches puts values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "country_code",
        "number",
        "country_alpha_code",
        "country_name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelephoneNumberData2 {
        var countryCode: String? = null
        var number: String? = null
        var countryAlphaCode: String? = null
        var countryName: String? = null
        // A key absent from the object leaves its local null, and a key seen twice keeps only the
        // later value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> countryAlphaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TelephoneNumberData2(countryCode, number, countryAlphaCode, countryName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelephoneNumberData2) {
        writer.name("country_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("country_alpha_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryAlphaCode)
        writer.name("country_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    }
}
