/*
 * Converts between a JSON object with "area_code" and "area" keys and GetAreaCode, reading both as
 * nullable strings and writing both back under the same names. toJson writes the two fields
 * without opening or closing an object, so the caller supplies the braces.
 */
package app.graphql.adapters

import app.graphql.GetAreaCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AreaAdapter : Adapter<GetAreaCode> {
  val RESPONSE_KEYS = listOf("area_code", "area")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAreaCode {
    var areaCode: String? = null
    var area: String? = null

    // A key read twice keeps its later value, and an absent key leaves its field null.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> areaCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetAreaCode(
        areaCode = areaCode,
        area = area
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAreaCode) {
    writer.name("area_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.areaCode)

    writer.name("area")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
  }
}
