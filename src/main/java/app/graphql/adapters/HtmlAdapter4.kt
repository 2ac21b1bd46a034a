/*
 * Wraps one required html string into Description3 and writes it back under the same name.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Description3
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
internal object HtmlAdapter4 : Adapter<Description3> {
  private val fieldNames = listOf("html")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description3 {
    var html: String? = null

    loop@ while(true) {
      when (reader.selectName(fieldNames)) {
        // The non-null StringAdapter reads html. Other names are skipped until the object ends.
        0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If html never appeared, the value comes from missingField instead.
    return Description3(
            html = html ?: missingField(reader, "html")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description3) {
    writer.name("html")
    // !! throws NullPointerException if html is null on the value passed in.
    StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
  }
}
