package app.graphql.adapters

import app.delivery2.toSingletonList
import app.graphql.Description
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

object HtmlAdapter3 : ResponseAdapter<Description> {
    val RESPONSE_NAMES = "html".toSingletonList()

    override fun read(reader: JsonReader2, customScalarAdapters: ExecutionContext): Description {
        var html: String? = null
        // Unlike the sibling single-key adapters, html is required. If the loop ends without it,
        // read throws instead of returning a Description.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            html = Adapters.stringAdapter.read(reader, customScalarAdapters)
        }
        if (html != null) {
            return Description(html)
        } else {
            throw android.support.v4.media.session.b_2.z(reader, "html")
        }
    }

    override fun write(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Description) {
        writer.name("html")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.html)
    }
}
