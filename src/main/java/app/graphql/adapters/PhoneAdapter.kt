/*
 * Maps a mobile number record between JSON and MobileNumberData, where all five string fields are
 * optional. fromJson stores each value by its index in RESPONSE_FIELDS and builds the value after
 * the loop, so missing keys stay null. toJson writes every key back in the list's order, nulls
 * included.
 */
package app.graphql.adapters

import app.graphql.MobileNumberData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter for [MobileNumberData].
 */
internal object PhoneAdapter : Adapter<MobileNumberData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileNumberData {
    var _countryCode: String? = null
    var _countryAlphaCode: String? = null
    var _number: String? = null
    var _countryName: String? = null
    var _countryFlag: String? = null
    while (true) {
      // Each branch matches a list position, so "number" is index 2 and goes to _number. Since
      // there is no missingField check, even an empty object yields a MobileNumberData with every
      // property null.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _countryAlphaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _countryFlag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MobileNumberData(
      countryCode = _countryCode,
      countryAlphaCode = _countryAlphaCode,
      number = _number,
      countryName = _countryName,
      countryFlag = _countryFlag
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileNumberData
  ) {
    // Every key is written unconditionally, so a record with only number set still produces
    // country_code, country_alpha_code, country_name and country_flag as JSON null.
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

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "country_code",
        "country_alpha_code",
        "number",
        "country_name",
        "country_flag"))
}
