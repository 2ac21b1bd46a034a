/*
 * Maps the single nullable "content" string of a CategoryWidgetBlock to and from JSON.
 * NullableStringAdapter is used in both directions, so a JSON null and a null field correspond.
 */
package app.graphql.adapters

import app.graphql.CategoryWidgetBlock
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object ContentAdapter4 : Adapter<CategoryWidgetBlock> {
  val RESPONSE_NAMES = listOf("content")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CategoryWidgetBlock,
  ) {
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryWidgetBlock {
    var content: String? = null
    // Only one name is listed, so index 0 is the only match and any other result ends the loop. If
    // the key never appears, content stays null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return CategoryWidgetBlock(
      content = content,
    )
  }
}
