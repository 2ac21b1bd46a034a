package app.cart.graphql

import kotlin.collections.listOf as toSingletonList
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter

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
            0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> return Thumbnail3(url)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Thumbnail3) {
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
