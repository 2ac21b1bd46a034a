package app.graphql.adapters

import json.JsonReader2
import json.JsonWriter
import app.graphql.Description3
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.json.missingField

/**
 * Wraps a single required html string.
 */
internal object HtmlAdapter4 : ResponseAdapter<Description3> {
  private val fieldNames = listOf("html")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Description3 {
    var html: String? = null

    loop@ while(true) {
      when (reader.selectName(fieldNames)) {
        0 -> html = Adapters.nonNullString.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // When the key is absent, missingField is called with the reader instead of building
    // Description3 with null.
    return Description3(
            html = html ?: missingField(reader, "html")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Description3) {
    writer.name("html")
    Adapters.nonNullString.toJson(writer, customScalarAdapters, value.html)
  }
}
