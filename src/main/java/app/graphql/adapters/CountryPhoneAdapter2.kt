package app.graphql.adapters

import app.graphql.TelephoneNumberData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse
/**
 * Maps a telephone number object with country details, including country_flag, to
 * TelephoneNumberData.
 */
object CountryPhoneAdapter2 : ResponseAdapter<TelephoneNumberData> {
    /**
     * Positions here are the indexes matched in fromResponse. Reordering this list would put
     * values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "country_code",
        "number",
        "country_alpha_code",
        "country_name",
        "country_flag",
    )

    /**
     * No field is required. An object with none of these keys yields a TelephoneNumberData with
     * all five values null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): TelephoneNumberData {
        var countryCode: String? = null
        var number: String? = null
        var countryAlphaCode: String? = null
        var countryName: String? = null
        var countryFlag: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> number = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> countryAlphaCode = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> countryName = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                4 -> countryFlag = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }

        // Constructor arguments are positional. All five are String?, so a swapped order would
        // still compile.
        return TelephoneNumberData(
            countryCode,
            number,
            countryAlphaCode,
            countryName,
            countryFlag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: TelephoneNumberData) {
        writer.name("country_code")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryCode)
        writer.name("number")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.number)
        writer.name("country_alpha_code")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryAlphaCode)
        writer.name("country_name")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryName)
        writer.name("country_flag")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryFlag)
    }
}
