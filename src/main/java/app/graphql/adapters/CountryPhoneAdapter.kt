/*
 * Converts a phone entry and its country details between JSON and MobileNumberData3, using five
 * optional string fields. Reading loops over names until the object ends and fills whichever
 * fields appear. Writing emits all five names in the fixed order of fieldNames, with null where a
 * value is missing.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.MobileNumberData3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
internal object CountryPhoneAdapter : Adapter<MobileNumberData3> {
  /**
   * Names are matched by exact text, so a key spelled differently, such as countryCode, is skipped
   * and leaves its property null.
   */
  private val fieldNames = listOf("country_code", "country_alpha_code", "number", "country_name", "country_flag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileNumberData3 {
    var countryCode: String? = null
    var countryAlphaCode: String? = null
    var number: String? = null
    var countryName: String? = null
    var countryFlag: String? = null

    while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> countryAlphaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> countryFlag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every property is passed through as read, so an object holding only number yields four
    // nulls.
    return MobileNumberData3(
            countryCode = countryCode,
            countryAlphaCode = countryAlphaCode,
            number = number,
            countryName = countryName,
            countryFlag = countryFlag
    )
  }

  /**
   * number stays a string in both directions, so a leading zero or plus sign is kept exactly as
   * given.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileNumberData3) {
    writer.name("country_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

    writer.name("country_alpha_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryAlphaCode)

    writer.name("number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)

    writer.name("country_name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)

    writer.name("country_flag")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryFlag)
  }
}
