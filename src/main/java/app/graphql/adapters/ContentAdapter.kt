package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.NotificationPage
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps NotificationPage to an object with a single "content" string.
 */
object ContentAdapter : ResponseAdapter<NotificationPage> {
  private val FIELD_NAMES = toSingletonList("content")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: NotificationPage) {
    writer.name("content")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext):
      NotificationPage {
    var content: String? = null
    loop@ while (true) {
      // Only index 0 exists, so any other result stops reading. A missing "content" leaves content
      // null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> content = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NotificationPage(
        content = content
    )
  }
}
