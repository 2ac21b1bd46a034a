/*
 * Reads and writes SmallImage3 as an object with optional url and label strings, matching names by
 * their position in RESPONSE_NAMES. The reader must already be inside the object. toJson emits
 * only the two name/value pairs and leaves the enclosing braces to the caller.
 */
package app.graphql.adapters

import app.graphql.SmallImage3
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object UrlLabelAdapter3 : Adapter<SmallImage3> {
    val RESPONSE_NAMES = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmallImage3 {
        var url: String? = null
        var label: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SmallImage3(url = url, label = label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmallImage3) {
        // Both names are always written, and a null property appears as JSON null rather than
        // being left out.
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
