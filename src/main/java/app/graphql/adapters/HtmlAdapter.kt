package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.ShortDescriptionHtml
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

/**
 * Maps ShortDescriptionHtml, whose single field "html" is required.
 */
object HtmlAdapter : a_2<ShortDescriptionHtml> {
    val RESPONSE_NAMES = listOf("html")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): ShortDescriptionHtml {
        var html: String? = null

        // Any case other than 0 ends the loop. After that, html may still be null and is checked
        // below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // "html" is required: a missing value is reported as a missing field
        return ShortDescriptionHtml(
            html = html ?: missingField(reader, "html")
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: ShortDescriptionHtml) {
        writer.name("html")
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
    }
}
