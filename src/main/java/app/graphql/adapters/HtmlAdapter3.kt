package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.Description
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import kotlin.collections.listOf
import app.network.json.missingField
object HtmlAdapter3 : ResponseAdapter<Description> {
    val RESPONSE_NAMES = listOf("html")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Description {
        var html: String? = null
        // Unlike the sibling single-key adapters, html is required. If the loop ends without it,
        // read throws instead of returning a Description.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            html = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (html != null) {
            return Description(html)
        } else {
            throw missingField(reader, "html")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Description) {
        writer.name("html")
        StringAdapter.toJson(writer, customScalarAdapters, value.html!!)
    }
}
