package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.ShortDescription
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import kotlin.collections.listOf
import app.network.json.missingField
/**
 * Reads a ShortDescription whose single "html" string is required.
 */
object HtmlAdapter5 : ResponseAdapter<ShortDescription> {
  private val FIELD_NAMES = listOf("html")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ShortDescription {
    var html: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // An absent "html" key leaves html null, and ReaderUtils.missingField reports it before the
    // object is built.
    if (html == null) {
      missingField(reader, "html")
    }

    return ShortDescription(
      html = html,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ShortDescription) {
    writer.name("html")
    StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
  }
}
