package app.graphql.adapters

import app.graphql.TelephoneNumberData2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse
/**
 * Same shape as CountryPhoneAdapter2 without country_flag, mapped to TelephoneNumberData2.
 */
object CountryAdapter2 : ResponseAdapter<TelephoneNumberData2> {
    private val RESPONSE_NAMES = listOf(
        "country_code",
        "number",
        "country_alpha_code",
        "country_name"
    )

    /**
     * Every field is optional. Keys missing from the object leave their value null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): TelephoneNumberData2 {
        var countryCode: String? = null
        var number: String? = null
        var countryAlphaCode: String? = null
        var countryName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> countryCode = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> number = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                2 -> countryAlphaCode = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                3 -> countryName = Adapters.NullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional and all String?, so the order must follow
        // TelephoneNumberData2's constructor.
        return TelephoneNumberData2(countryCode, number, countryAlphaCode, countryName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: TelephoneNumberData2) {
        writer.name("country_code")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryCode)
        writer.name("number")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.number)
        writer.name("country_alpha_code")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryAlphaCode)
        writer.name("country_name")
        Adapters.NullableStringAdapter.toResponse(writer, customScalarAdapters, value.countryName)
    }
}
