/*
 * Converts an object with optional "url" and "label" strings to and from Image. The two fields are
 * independent, and either one can be null.
 */
package app.graphql.adapters

import app.graphql.Image
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LinkAdapter10 : Adapter<Image> {
    /**
     * The indices 0 and 1 that selectName returns pick url and label in the when below.
     */
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image {
        var url: String? = null
        var label: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The arguments are positional and bind by Image's constructor order, url first and label
        // second.
        return Image(
            url,
            label
        )
    }

    /**
     * Writes both keys in a fixed order, using JSON null for absent values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
