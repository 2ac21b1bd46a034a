package app.graphql.adapters

import app.graphql.MediaGalleryItem
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Media gallery item in which url, label and position are all optional.
 */
object LinkAdapter8 : ResponseAdapter<MediaGalleryItem> {

    private val RESPONSE_NAMES: List<String> = listOf("url", "label", "position")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): MediaGalleryItem {
        var url: String? = null
        var label: String? = null
        var position: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // position is not range-checked, so zero or negative values pass through
                // unchanged.
                2 -> position = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MediaGalleryItem(
                url = url,
                label = label,
                position = position
        )
    }

    /**
     * All three names are written even when values are null, so each item has the same set of
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: MediaGalleryItem) {
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("position")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
}
