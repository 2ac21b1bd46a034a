package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.Description
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
import app.network.json.missingField

object HtmlAdapter3 : ResponseAdapter<Description> {
    val RESPONSE_NAMES = listOf("html")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Description {
        var html: String? = null
        // Unlike the sibling single-key adapters, html is required. If the loop ends without it,
        // read throws instead of returning a Description.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            html = Adapters.stringAdapter.read(reader, customScalarAdapters)
        }
        if (html != null) {
            return Description(html)
        } else {
            throw missingField(reader, "html")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Description) {
        writer.name("html")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.html)
    }
}
