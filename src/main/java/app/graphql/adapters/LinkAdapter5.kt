/*
 * Reads and writes ThumbnailLabel as a JSON object with two nullable strings, url and label;
 * unknown fields are skipped on read.
 */
package app.graphql.adapters

import app.graphql.ThumbnailLabel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LinkAdapter5 : Adapter<ThumbnailLabel> {
    val RESPONSE_NAMES: List<String> = listOf("url", "label")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThumbnailLabel {
        var url: String? = null
        var label: String? = null
        while (true) {
            // The loop ends only when selectName returns -1 at the end of the object, after which
            // the collected values, null where absent, form the result.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return ThumbnailLabel(url, label)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThumbnailLabel) {
        // No outer beginObject or endObject here; the enclosing ObjectAdapter or caller writes
        // them.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

}
