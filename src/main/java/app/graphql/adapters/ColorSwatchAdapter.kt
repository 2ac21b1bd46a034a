/*
 * Maps a CurrentStatus to and from a flat JSON object of three string keys, label, date and color,
 * each handled by StringAdapter in both directions.
 */
package app.graphql.adapters

import app.graphql.CurrentStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
object ColorSwatchAdapter : Adapter<CurrentStatus> {
  private val FIELD_NAMES = arrayListOf("label", "date", "color")

  /**
   * Each property is unwrapped with !!, so all three must be non-null; a null date throws after
   * label has already been written.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CurrentStatus) {
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date!!)
    writer.name("color")
    StringAdapter.toJson(writer, customScalarAdapters, value.color!!)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentStatus {
    var label: String? = null
    var date: String? = null
    var color: String? = null
    // Indexes follow FIELD_NAMES, so color selects 2. Absent keys leave their variables null, and
    // the CurrentStatus is still built.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CurrentStatus(
        label = label,
        date = date,
        color = color
    )
  }
}
