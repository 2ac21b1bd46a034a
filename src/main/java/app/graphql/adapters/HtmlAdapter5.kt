/*
 * Converts ShortDescription to and from a JSON object with one required string, html.
 */
package app.graphql.adapters

import app.graphql.ShortDescription
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object HtmlAdapter5 : Adapter<ShortDescription> {
  private val FIELD_NAMES = listOf("html")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortDescription {
    var html: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // StringAdapter is used rather than its nullable variant because html must be present. The
        // check after the loop handles the key being absent altogether.
        0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    if (html == null) {
      missingField(reader, "html")
    }

    return ShortDescription(
      html = html,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortDescription) {
    writer.name("html")
    // The !! throws NullPointerException if html is null, so only a ShortDescription with html set
    // can be written.
    StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
  }
}
