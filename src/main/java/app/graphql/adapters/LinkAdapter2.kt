package app.graphql.adapters

import app.graphql.SmallImage2
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Reads and writes SmallImage2 as an object with two string fields, "url" and "label".
 */
object LinkAdapter2 : ResponseAdapter<SmallImage2> {
    private val FIELD_NAMES = arrayListOf("url", "label")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SmallImage2) {
        writer.name("url")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.url)
        writer.name("label")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.label)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SmallImage2 {
        var url: String? = null
        var label: String? = null
        while (true) {
            // A repeated key overwrites the earlier value. A missing key leaves its field null, so
            // both url and label can come back null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> label = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return SmallImage2(
            url = url,
            label = label
        )
    }
}
