/*
 * Decodes a swatch object whose __typename decides whether image swatch fields are present.
 * fromJson reads __typename and value, and when the type matches ImageSwatchData it rewinds the
 * reader and lets ThumbnailAdapter read the thumbnail from the same object; for any other type
 * onImageSwatchData stays null. toJson writes __typename and value and adds thumbnail only when
 * that fragment is set.
 */
package app.graphql.adapters

import app.graphql.SwatchData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
object SwatchDataAdapter : Adapter<SwatchData> {
    /**
     * Index 0 fills __typename and index 1 fills value in fromJson.
     */
    val FIELD_NAMES = listOf("__typename", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwatchData {
        var __typename: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The image swatch fragment is only read when the type condition matches
        val onImageSwatchData = (__typename ?: error("__typename was not found")).let { typeName ->
            if (possibleTypes("ImageSwatchData").evaluate(customScalarAdapters.variables(), typeName)) {
                // rewind needs a reader that buffered the object, because the thumbnail key can
                // appear anywhere among the keys already consumed.
                reader.rewind()
                ThumbnailAdapter.readThumbnail(reader, customScalarAdapters)
            } else {
                null
            }
        }

        return SwatchData(
            value = value,
            onImageSwatchData = onImageSwatchData,
            typename = __typename ?: error("__typename was not found")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SwatchData) {
        writer.name("__typename")
        // !! throws when typename is null; fromJson never produces that case, since it fails when
        // __typename is missing.
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        value.onImageSwatchData?.let {
            with(ThumbnailAdapter.FIELD_NAMES) {
                writer.name("thumbnail")
                NullableStringAdapter.toJson(writer, customScalarAdapters, it.thumbnail)
            }
        }
    }
}
