/*
 * Reads and writes the required html string of Description. fromJson throws through missingField
 * when the key never appears.
 */
package app.graphql.adapters

import app.graphql.Description
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object HtmlAdapter3 : Adapter<Description> {
    val RESPONSE_NAMES = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description {
        var html: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // StringAdapter is non-nullable, so html must be a JSON string when present. A
            // repeated key keeps the last value.
            html = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (html != null) {
            return Description(html)
        } else {
            throw missingField(reader, "html")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description) {
        writer.name("html")
        // Writing expects html to be set, and a null would throw here.
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
    }
}
