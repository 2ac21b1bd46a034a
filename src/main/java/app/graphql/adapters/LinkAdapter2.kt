/*
 * Maps a SmallImage2 to and from a JSON object with url and label strings, both allowed to be null
 * on read and on write.
 */
package app.graphql.adapters

import app.graphql.SmallImage2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object LinkAdapter2 : Adapter<SmallImage2> {
    private val FIELD_NAMES = arrayListOf("url", "label")

    /**
     * NullableStringAdapter is used on both sides, so a value written as JSON null reads back as
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmallImage2) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmallImage2 {
        var url: String? = null
        var label: String? = null
        // An unlabeled break is enough because a break inside when exits the enclosing while; a
        // missing key leaves its variable null.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SmallImage2(
            url = url,
            label = label
        )
    }
}
