package app.graphql.adapters

import app.graphql.SaveForLaterData2
import app.graphql.SaveForLaterEntry
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter

/**
 * Holds the saveForLater list. Each entry is read and written by TypenamedDataAdapter.
 */
object SaveForLaterAdapter2 : ResponseAdapter<SaveForLaterData2> {
    val RESPONSE_NAMES = listOf("saveForLater")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): SaveForLaterData2 {
        var saveForLater: List<SaveForLaterEntry?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The list and its entries may both be null, and an absent key leaves the list null.
            // Keep the true WrappingAdapter flag in step with toJson.
            saveForLater = BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(TypenamedDataAdapter, true)))).fromJson(reader, customScalarAdapters)
        }
        return SaveForLaterData2(saveForLater)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: SaveForLaterData2) {
        writer.writeName("saveForLater")
        BuiltInAdapters.nullable(BuiltInAdapters.list(BuiltInAdapters.nullable(WrappingAdapter(TypenamedDataAdapter, true)))).toJson(writer, customScalarAdapters, value.saveForLater)
    }
}
