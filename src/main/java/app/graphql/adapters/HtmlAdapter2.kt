/*
 * Reads and writes Description2, an object whose only field is the html string, with StringAdapter
 * handling the value in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Description2
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

object HtmlAdapter2 : Adapter<Description2> {
    val KEYS = listOf(
        "html"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Description2) {
        writer.name("html")
        // html is nullable on Description2 but is forced with !! before the non-null StringAdapter
        // gets it, so value.html must be set before toJson is called.
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Description2 {
        var html: String? = null
        // A repeated html key overwrites the earlier one, so the last value seen is kept.
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // html is required; if the key never appeared, its name is passed to missingField.
        return Description2(
            html = html ?: missingField(reader, "html")
        )
    }
}
