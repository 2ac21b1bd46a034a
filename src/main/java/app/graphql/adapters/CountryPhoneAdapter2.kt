/*
 * Maps a JSON object of five nullable string keys, the four country keys plus country_flag, to and
 * from TelephoneNumberData. fromJson collects the values by list index into locals and builds the
 * result after the loop ends. toJson emits all five keys in RESPONSE_NAMES order and writes JSON
 * null for any null property. Like the other adapters here, it works inside an object the caller
 * has already opened.
 */
package app.graphql.adapters

import app.graphql.TelephoneNumberData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object CountryPhoneAdapter2 : Adapter<TelephoneNumberData> {
    /**
     * Index 4, country_flag, is the one entry beyond CountryAdapter2's list; any new key needs an
     * entry here, a numbered branch in fromJson and a matching write in toJson to keep reads and
     * writes symmetric.
     */
    private val RESPONSE_NAMES = listOf(
        "country_code",
        "number",
        "country_alpha_code",
        "country_name",
        "country_flag",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TelephoneNumberData {
        var countryCode: String? = null
        var number: String? = null
        var countryAlphaCode: String? = null
        var countryName: String? = null
        var countryFlag: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> countryAlphaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> countryFlag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so they must stay in the constructor's order; a key that
        // never appeared reaches the constructor as null.
        return TelephoneNumberData(
            countryCode,
            number,
            countryAlphaCode,
            countryName,
            countryFlag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TelephoneNumberData) {
        writer.name("country_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        writer.name("number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("country_alpha_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryAlphaCode)
        writer.name("country_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        writer.name("country_flag")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryFlag)
    }
}
