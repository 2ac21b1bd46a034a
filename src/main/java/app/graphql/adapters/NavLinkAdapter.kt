package app.graphql.adapters

import app.graphql.Thumbnail4
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import app.network.request.writeName

/**
 * Maps Thumbnail4 with the same url/label layout as UrlLabelAdapter3. Both fields are optional.
 */
object NavLinkAdapter : ResponseAdapter<Thumbnail4> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): Thumbnail4 {
        var url: String? = null
        var label: String? = null
        while (true) {
            // 0 is url and 1 is label, following RESPONSE_NAMES. Any other result ends the loop,
            // so an empty object gives two nulls.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Thumbnail4(url = url, label = label)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: Thumbnail4) {
        writer.writeName("url")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.writeName("label")
        BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
