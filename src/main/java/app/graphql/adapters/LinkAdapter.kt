/*
 * Maps an object with nullable url and label strings to Thumbnail3 and back. fromJson accepts the
 * two keys in either order and skips any others. toJson always emits url then label, writing null
 * for missing values.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Thumbnail3
import com.apollographql.apollo3.api.NullableStringAdapter

object LinkAdapter : Adapter<Thumbnail3> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail3 {
        var url: String? = null
        var label: String? = null

        // Example: {"label":"front"} sets only label, so the result is Thumbnail3(url = null,
        // label = "front").
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Thumbnail3(
            url = url,
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Thumbnail3
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
