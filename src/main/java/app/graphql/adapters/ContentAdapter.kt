package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.NotificationPage
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
/**
 * Maps NotificationPage to an object with a single "content" string.
 */
object ContentAdapter : ResponseAdapter<NotificationPage> {
  private val FIELD_NAMES = toSingletonList("content")

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext,
      value: NotificationPage) {
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext):
      NotificationPage {
    var content: String? = null
    loop@ while (true) {
      // Only index 0 exists, so any other result stops reading. A missing "content" leaves content
      // null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return NotificationPage(
        content = content
    )
  }
}
