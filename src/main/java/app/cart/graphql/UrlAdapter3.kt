package app.cart.graphql

import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.read
import app.network.request.write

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
                0 -> { _url = Adapters.NullableStringAdapter.read(reader, customScalarAdapters) as? String }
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
        Adapters.NullableStringAdapter.write(writer, customScalarAdapters, value.url)
    }
}
