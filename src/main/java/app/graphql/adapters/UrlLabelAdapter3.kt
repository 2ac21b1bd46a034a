package app.graphql.adapters

import app.graphql.SmallImage3
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import app.network.request.writeName

/**
 * Maps SmallImage3. Neither url nor label is required, so an empty object yields two nulls.
 */
object UrlLabelAdapter3 : ResponseAdapter<SmallImage3> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): SmallImage3 {
        var url: String? = null
        var label: String? = null
        while (true) {
            // Index 0 is url and 1 is label, matching RESPONSE_NAMES. Any other result ends the
            // read, and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SmallImage3(url = url, label = label)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: SmallImage3) {
        writer.writeName("url")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.writeName("label")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
