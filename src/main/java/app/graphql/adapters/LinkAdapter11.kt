/*
 * Maps a JSON object with optional "url" and "label" strings to Image3 and back. An absent key or
 * a JSON null leaves that property null, and toJson always writes both keys.
 */
package app.graphql.adapters

import app.graphql.Image3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LinkAdapter11 : Adapter<Image3> {
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("url", "label")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image3) {
        val obj = value
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.label)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image3 {
        var url: String? = null
        var label: String? = null


        while (true) {
            // selectName returns 0 for "url" and 1 for "label", whatever order they arrive in; any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Image3(
            url = url,
            label = label
        )
    }
}
