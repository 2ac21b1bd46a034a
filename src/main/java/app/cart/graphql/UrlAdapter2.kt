/*
 * Reads and writes Thumbnail3, whose only key url is an optional string; a missing key and an
 * explicit null both give a null url, and toJson always writes the url key, as null when the field
 * is null. ProductAdapter3 reaches it through ObjectAdapter, which supplies the surrounding
 * object.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
object UrlAdapter2 : Adapter<Thumbnail3> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Thumbnail3 {
        var url: String? = null

        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> return Thumbnail3(url)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Thumbnail3) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
