package app.graphql.adapters

import app.graphql.CategoryWidgetBlock
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.delivery2.toSingletonList

/**
 * Reads and writes a single optional "content" string.
 */
object ContentAdapter4 : ResponseAdapter<CategoryWidgetBlock> {
  val RESPONSE_NAMES = "content".toSingletonList()

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: ExecutionContext,
    value: CategoryWidgetBlock,
  ) {
    writer.name("content")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.content)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): CategoryWidgetBlock {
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
