package app.graphql.adapters

import app.graphql.AvailableOffer
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import app.network.request.writeName

/**
 * Maps AvailableOffer. All three fields are optional strings, so a missing key just leaves null.
 */
object ContentBlockAdapter : ResponseAdapter<AvailableOffer> {
    /**
     * "link_text" is the wire name of the linkText property, and toJson writes the same snake_case
     * key.
     */
    val RESPONSE_NAMES = listOf("label", "content", "link_text")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): AvailableOffer {
        var label: String? = null
        var content: String? = null
        var linkText: String? = null
        while (true) {
            // Indices follow RESPONSE_NAMES order. Any other result stops reading, and a repeated
            // key keeps the last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkText = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AvailableOffer(label = label, content = content, linkText = linkText)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: AvailableOffer) {
        writer.writeName("label")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.writeName("content")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.writeName("link_text")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.linkText)
    }
}
