package app.graphql.adapters

import app.graphql.Image
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.fromResponse
import app.network.request.toResponse

/**
 * Decodes an image as a url plus a label, both nullable strings.
 */
object LinkAdapter10 : ResponseAdapter<Image> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Image {
        var url: String? = null
        var label: String? = null
        // Keys may arrive in any order: "url" maps to 0 and "label" maps to 1. A missing key
        // leaves its value null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> label = Adapters.nullableStringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The arguments are positional: url first, then label.
        return Image(
            url,
            label
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Image) {
        writer.name("url")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.url)
        writer.name("label")
        Adapters.nullableStringAdapter.toResponse(writer, customScalarAdapters, value.label)
    }
}
