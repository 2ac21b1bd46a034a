package app.graphql.adapters

import app.graphql.SaveForLaterData2
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.SaveForLater
/**
 * Holds the saveForLater list. Each entry is read and written by TypenamedDataAdapter.
 */
object SaveForLaterAdapter2 : ResponseAdapter<SaveForLaterData2> {
    val RESPONSE_NAMES = listOf("saveForLater")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): SaveForLaterData2 {
        var saveForLater: List<SaveForLater?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The list and its entries may both be null, and an absent key leaves the list null.
            // Keep the true WrappingAdapter flag in step with toJson.
            saveForLater = WrappingAdapter(TypenamedDataAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return SaveForLaterData2(saveForLater)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: SaveForLaterData2) {
        writer.name("saveForLater")
        WrappingAdapter(TypenamedDataAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.saveForLater)
    }
}
