package app.graphql.adapters

import app.graphql.CurrentStatus
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Builds CurrentStatus from "label", "date" and "color", all read and written as plain strings.
 */
object ColorSwatchAdapter : ResponseAdapter<CurrentStatus> {
  private val FIELD_NAMES = arrayListOf("label", "date", "color")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: CurrentStatus) {
    writer.name("label")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
    writer.name("date")
    // date is passed through as text. No parsing or format check happens here.
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.date)
    writer.name("color")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.color)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CurrentStatus {
    var label: String? = null
    var date: String? = null
    var color: String? = null
    loop@ while (true) {
      // Branches 0 to 2 follow FIELD_NAMES order, and any other result ends the object.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> date = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> color = Adapters.stringAdapter.read(reader, customScalarAdapters)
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
