package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.Description2
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField

/**
 * Wraps a single html field.
 */
object HtmlAdapter2 : a_2<Description2> {
    val KEYS = listOf(
        "html"
    )

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: Description2) {
        writer.name("html")
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): Description2 {
        var html: String? = null
        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // html is required; if the key never appeared, its name is passed to b_2.z.
        return Description2(
            html = html ?: missingField(reader, "html")
        )
    }
}
