package app.graphql.adapters

import app.graphql.CategoryWidgetBlock
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Reads and writes a single optional "content" string.
 */
object ContentAdapter4 : ResponseAdapter<CategoryWidgetBlock> {
  val RESPONSE_NAMES = listOf("content")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: CategoryWidgetBlock,
  ) {
    writer.name("content")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CategoryWidgetBlock {
    var content: String? = null
    // Only index 0 ("content") keeps the loop going. Any other result stops it, leaving content
    // null if the key never came.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      content = Adapters.stringAdapter.read(reader, customScalarAdapters)
    }
    return CategoryWidgetBlock(
      content = content,
    )
  }
}
