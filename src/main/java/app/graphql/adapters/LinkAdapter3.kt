/*
 * Converts an object with url and label strings into SmallImage and back. fromJson collects
 * whichever of the two keys appear and leaves a missing one null, while toJson always writes both
 * keys, url first, null or not.
 */
package app.graphql.adapters

import app.graphql.SmallImage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LinkAdapter3 : Adapter<SmallImage> {
    val responseNames = listOf("url", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmallImage {
        var url: String? = null
        var label: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // SmallImage takes its values by position with url first, so the argument order must
        // follow the constructor's parameter order.
        return SmallImage(url, label)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmallImage) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
