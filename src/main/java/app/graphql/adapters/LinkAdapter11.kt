package app.graphql.adapters

import app.graphql.Image3
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write

/**
 * Maps url and label to Image3. Both may be null, so an empty object yields an Image3 with both
 * fields null.
 */
object LinkAdapter11 : ResponseAdapter<Image3> {
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("url", "label")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Image3) {
        val obj = value
        writer.name("url")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.url)
        writer.name("label")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, obj.label)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Image3 {
        var url: String? = null
        var label: String? = null


        // Any index other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> label = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        return Image3(
            url = url,
            label = label
        )
    }
}
