/*
 * Maps a resolution option between JSON and AllResolution, with an integer id, status and position
 * and a string label. fromJson fills the slots by index in RESPONSE_FIELDS with no required
 * fields, and toJson writes the four keys back in list order.
 */
package app.graphql.adapters

import app.graphql.AllResolution
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * JSON adapter for [AllResolution].
 */
internal object ResolutionAdapter : Adapter<AllResolution> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AllResolution {
    var _resolutionId: Int? = null
    var _label: String? = null
    var _status: Int? = null
    var _position: Int? = null
    while (true) {
      // Index 1 is the only string field, while indices 0, 2 and 3 go through NullableIntAdapter.
      // Swapping label with another name in RESPONSE_FIELDS would therefore hand text to an
      // integer adapter.
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> _resolutionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AllResolution(
      resolutionId = _resolutionId,
      label = _label,
      status = _status,
      position = _position
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllResolution
  ) {
    // Nulls are written as JSON null rather than skipped, so all four keys always appear.
    writer.name("resolution_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.resolutionId)
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("status")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("position")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
  }

  val RESPONSE_FIELDS: List<String> = listOf(*arrayOf(
        "resolution_id",
        "label",
        "status",
        "position"))
}
