/*
 * Maps a Thumbnail's single optional url string to and from the url field of a JSON object, whose
 * braces the caller handles.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
object UrlAdapter3 : Adapter<Thumbnail> {
    val FIELD_NAMES = listOf("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail {
        var _url: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                else -> break
            }
        }
        // A missing or null url yields Thumbnail(url = null), since no field is required.
        return Thumbnail(url = _url)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail) {
        writer.name("url")
        // url is always written, as null when absent.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
