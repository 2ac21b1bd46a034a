package app.graphql.adapters

import app.graphql.SmallImage
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Reads "url" and "label" into a SmallImage; both are optional strings and are passed
 * positionally, url first.
 */
object LinkAdapter3 : ResponseAdapter<SmallImage> {
    val responseNames = listOf("url", "label")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SmallImage {
        var url: String? = null
        var label: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> url = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                1 -> label = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return SmallImage(url, label)
    }

    /**
     * Both names are always written, in responseNames order, even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SmallImage) {
        writer.name("url")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.url)
        writer.name("label")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.label)
    }
}
