/*
 * Maps a NotificationPage to and from a JSON object holding one key, content, whose value is a
 * string.
 */
package app.graphql.adapters

import app.graphql.NotificationPage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object ContentAdapter : Adapter<NotificationPage> {
  private val FIELD_NAMES = listOf("content")

  /**
   * NullableStringAdapter lets a null content be written as a JSON null under the content key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NotificationPage) {
    writer.name("content")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationPage {
    var content: String? = null
    // Only index 0 is handled, so any other result from selectName ends the loop; if content never
    // appears, the page is built with a null content.
    loop@ while (true) {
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
