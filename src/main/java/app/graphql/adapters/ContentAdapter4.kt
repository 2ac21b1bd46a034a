package app.graphql.adapters

import app.graphql.CategoryWidgetBlock
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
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
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CategoryWidgetBlock {
    var content: String? = null
    // Only index 0 ("content") keeps the loop going. Any other result stops it, leaving content
    // null if the key never came.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return CategoryWidgetBlock(
      content = content,
    )
  }
}
