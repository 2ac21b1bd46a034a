package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.MobileNumberData3
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Reads phone data into MobileNumberData3. All five fields are nullable strings, so none is
 * required.
 */
internal object CountryPhoneAdapter : ResponseAdapter<MobileNumberData3> {
  /**
   * Indices 0 to 4 in the when block refer to positions in this list. Reordering it means
   * reordering the branches.
   */
  private val fieldNames = listOf("country_code", "country_alpha_code", "number", "country_name", "country_flag")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): MobileNumberData3 {
    var countryCode: String? = null
    var countryAlphaCode: String? = null
    var number: String? = null
    var countryName: String? = null
    var countryFlag: String? = null

    // Any result outside 0 to 4 ends the loop.
    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> countryCode = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        1 -> countryAlphaCode = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        2 -> number = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        3 -> countryName = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        4 -> countryFlag = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MobileNumberData3(
            countryCode = countryCode,
            countryAlphaCode = countryAlphaCode,
            number = number,
            countryName = countryName,
            countryFlag = countryFlag
    )
  }

  /**
   * The caller begins and ends the enclosing object. This writes all five keys in list order, even
   * when a value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: MobileNumberData3) {
    writer.name("country_code")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.countryCode)

    writer.name("country_alpha_code")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.countryAlphaCode)

    writer.name("number")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.number)

    writer.name("country_name")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.countryName)

    writer.name("country_flag")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.countryFlag)
  }
}
