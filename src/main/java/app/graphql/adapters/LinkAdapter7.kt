package app.graphql.adapters

import app.graphql.Image2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.request.fromResponse
import app.network.request.write
/**
 * Maps "url" and "label" into Image2. Both are optional and stay null when the response leaves
 * them out.
 */
object LinkAdapter7 : ResponseAdapter<Image2> {
    private val RESPONSE_NAMES = ArrayUtils.asList("url", "label")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Image2 {
        var url: String? = null
        var label: String? = null

        loop@ while (true) {
            // Branch numbers are positions in RESPONSE_NAMES, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                1 -> label = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Image2(
            url = url,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Image2) {
        writer.name("url")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.url)
        writer.name("label")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
    }
}
