/*
 * Converts an object holding one required html string into ShortDescriptionHtml and back. Unlike
 * the nullable fields in the other adapters, html is read with the non-null StringAdapter. The
 * result is then checked through missingField once the loop ends.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ShortDescriptionHtml
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object HtmlAdapter : Adapter<ShortDescriptionHtml> {
    val RESPONSE_NAMES = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortDescriptionHtml {
        var html: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter is not wrapped in nullable(), so a JSON null is not accepted here
                // as a value; html therefore stays null only when the key never appears.
                0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // "html" is required: a missing value is reported as a missing field
        return ShortDescriptionHtml(
            html = html ?: missingField(reader, "html")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortDescriptionHtml) {
        writer.name("html")
        // Writing requires html to be non-null; this method has no path that writes a JSON null
        // for it.
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
    }
}
