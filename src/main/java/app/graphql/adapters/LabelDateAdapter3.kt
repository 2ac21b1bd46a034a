package app.graphql.adapters

import app.graphql.OrderPlaced
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.request.read
import app.network.request.write
/**
 * OrderPlaced as a label and a date, both plain strings. The date is not parsed here, and either
 * field stays null when absent.
 */
object LabelDateAdapter3 : ResponseAdapter<OrderPlaced> {
  val RESPONSE_NAMES = ArrayUtils.listOf("label", "date")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: OrderPlaced) {
    writer.name("label")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
    writer.name("date")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.date)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): OrderPlaced {
    var label: String? = null
    var date: String? = null
    while (true) {
      // Indices follow RESPONSE_NAMES: 0 is "label" and 1 is "date". A repeated key keeps its last
      // value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> date = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderPlaced(
      label = label,
      date = date,
    )
  }
}
