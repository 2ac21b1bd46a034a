/*
 * Converts a media gallery entry between JSON and MediaGalleryItem, with url, label and position
 * all optional.
 */
package app.graphql.adapters

import app.graphql.MediaGalleryItem
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object LinkAdapter8 : Adapter<MediaGalleryItem> {

    /**
     * List positions are the branch numbers in fromJson, so url is 0, label is 1 and position is
     * 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url", "label", "position")

    /**
     * No field is required here. Absent names and JSON nulls both leave the matching field null,
     * and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaGalleryItem {
        var url: String? = null
        var label: String? = null
        var position: Int? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // position is read as an Int, or as null.
                2 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MediaGalleryItem(
                url = url,
                label = label,
                position = position
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaGalleryItem) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("position")
        // The three names are written in the same order in which they are listed for reading.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
    }
}
