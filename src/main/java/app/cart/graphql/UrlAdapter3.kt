package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
/**
 * Has a single optional url. An absent or null url yields Thumbnail(url = null) rather than a
 * failure.
 */
object UrlAdapter3 : ResponseAdapter<Thumbnail> {
    val FIELD_NAMES = listOf("url")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Thumbnail {
        var _url: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> { _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) as? String }
                else -> break
            }
        }
        return Thumbnail(url = _url)
    }
    /**
     * Always writes the url key, null or not.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Thumbnail) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
