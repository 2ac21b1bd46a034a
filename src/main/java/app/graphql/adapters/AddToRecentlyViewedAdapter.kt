package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.AddToRecentlyViewedData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf

object AddToRecentlyViewedAdapter : ResponseAdapter<AddToRecentlyViewedData> {
    val RESPONSE_NAMES = listOf("addtoRecentlyviewed")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): AddToRecentlyViewedData {
        var addtoRecentlyviewed: Boolean? = null
        // Loops while the single key matches, and any other selectName result stops reading. If
        // the key never appears, the result holds null rather than failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            addtoRecentlyviewed = Adapters.booleanAdapter.read(reader, customScalarAdapters)
        }
        return AddToRecentlyViewedData(addtoRecentlyviewed)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: AddToRecentlyViewedData) {
        writer.name("addtoRecentlyviewed")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.addtoRecentlyviewed)
    }
}
