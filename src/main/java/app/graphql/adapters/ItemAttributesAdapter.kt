package app.graphql.adapters

import app.graphql.ItemCurrentStatus
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.request.read
import app.network.request.write
/**
 * Maps ItemCurrentStatus to and from a JSON object with four string fields. Every field is
 * optional and stays null when its key is absent.
 */
object ItemAttributesAdapter : ResponseAdapter<ItemCurrentStatus> {
  val RESPONSE_NAMES = ArrayUtils.listOf("color", "date", "label", "item_status")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: ItemCurrentStatus,
  ) {
    writer.name("color")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.color)
    writer.name("date")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.date)
    writer.name("label")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
    writer.name("item_status")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.itemStatus)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ItemCurrentStatus {
    var color: String? = null
    var date: String? = null
    var label: String? = null
    var itemStatus: String? = null
    while (true) {
      // selectName returns a position in RESPONSE_NAMES, so the branch numbers below must follow
      // that list's order. Any other result ends the loop, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> color = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> date = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
        3 -> itemStatus = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    return ItemCurrentStatus(
      color = color,
      date = date,
      label = label,
      itemStatus = itemStatus,
    )
  }
}
