package app.graphql.adapters

import app.graphql.SwatchData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import app.network.request.read
import app.network.request.write
/**
 * "__typename" is required and "value" is optional; the thumbnail part exists only for the image
 * swatch type.
 */
object SwatchDataAdapter : ResponseAdapter<SwatchData> {
    val FIELD_NAMES = listOf("__typename", "value")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SwatchData {
        var __typename: String? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing "__typename" makes read throw IllegalStateException through error(),
                // before the type check runs.
                0 -> __typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
                1 -> value = Adapters.NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The image swatch fragment is only read when the type condition matches
        val onImageSwatchData = (__typename ?: error("__typename was not found")).let { typeName ->
            if (possibleTypes("ImageSwatchData").evaluate(customScalarAdapters.variables(), typeName)) {
                // The name loop has already moved through this object, so the reader goes back to
                // its start before ThumbnailAdapter reads it.
                reader.rewind()
                ThumbnailAdapter.readThumbnail(reader, customScalarAdapters)
            } else {
                // Any other type name leaves onImageSwatchData null, and write then emits no
                // "thumbnail".
                null
            }
        }

        return SwatchData(
            value = value,
            onImageSwatchData = onImageSwatchData,
            typename = __typename ?: error("__typename was not found")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SwatchData) {
        writer.name("__typename")
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)

        writer.name("value")
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.value)

        // "thumbnail" is written only when the image part is present, after "__typename" and
        // "value".
        value.onImageSwatchData?.let {
            with(ThumbnailAdapter.FIELD_NAMES) {
                writer.name("thumbnail")
                Adapters.NullableStringAdapter.write(writer, customScalarAdapters, it.thumbnail)
            }
        }
    }
}
