package app.cart.graphql

import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
object UrlAdapter2 : ResponseAdapter<Thumbnail3> {
    /**
     * There is a single field, so only index 0 is matched and any other result ends the object.
     */
    val RESPONSE_NAMES = toSingletonList("url")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Thumbnail3 {
        var url: String? = null

        // A thumbnail object without url still yields Thumbnail3(null) rather than a null
        // thumbnail.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> return Thumbnail3(url)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Thumbnail3) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
