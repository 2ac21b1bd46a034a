/*
 * Converts MediaGallery to and from an object with two optional strings, "url" and "label". Both
 * keys are written every time, as null when unset. Reading accepts either key being missing or
 * null without error.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.MediaGallery
import com.apollographql.apollo3.api.NullableStringAdapter

object UrlLabelAdapter2 : Adapter<MediaGallery> {
    val NAMES = listOf("url", "label")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaGallery) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaGallery {
        var url: String? = null
        var label: String? = null
        // Keys are matched by name, so their order in the input does not matter. A repeated key
        // keeps its last value, and any unlisted result ends the loop.
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is required, so an empty object yields MediaGallery(null, null).
        return MediaGallery(
            url,
            label,
        )
    }
}
