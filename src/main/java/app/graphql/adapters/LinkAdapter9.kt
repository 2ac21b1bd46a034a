/*
 * Converts a media-gallery entry with a nullable url and label between JSON and MediaGallery2.
 * toJson emits both names even when the values are null. fromJson fills whichever of the two it
 * finds and leaves the other null.
 */
package app.graphql.adapters

import app.graphql.MediaGallery2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter9 : Adapter<MediaGallery2> {
    /**
     * url must stay at index 0 and label at index 1 to match the branches in fromJson.
     */
    val responseKeys = listOf("url", "label")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaGallery2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaGallery2 {
        var url: String? = null
        var label: String? = null

        // The labelled break exits the while loop from inside when. It happens once selectName
        // returns neither 0 nor 1.
        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Example: {"label": "front"} with no url gives MediaGallery2(url = null, label =
        // "front").
        return MediaGallery2(
            url = url,
            label = label
        )
    }

}
