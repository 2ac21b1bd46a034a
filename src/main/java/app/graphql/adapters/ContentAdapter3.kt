/*
 * Maps a ContentData value to and from a JSON object with a single optional string field, content.
 * Unlike the cart adapters, an absent value is accepted and becomes null.
 */
package app.graphql.adapters

import app.graphql.ContentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Content Adapter Implementation */
internal object ContentAdapter3 : Adapter<ContentData> {
    /**
     * Index 0 of this list is the only case the read loop handles.
     */
    val RESPONSE_NAMES = listOf("content")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentData) {
        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentData {

        var content: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter turns a JSON null into a Kotlin null instead of failing.
                0 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appears, content keeps its initial null and no error is raised.
        return ContentData(
            content = content
        )
    }

}
