package app.graphql.adapters

import app.graphql.SaveForLaterData2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.SaveForLater
/**
 * Holds the saveForLater list. Each entry is read and written by TypenamedDataAdapter.
 */
object SaveForLaterAdapter2 : Adapter<SaveForLaterData2> {
    val RESPONSE_NAMES = listOf("saveForLater")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveForLaterData2 {
        var saveForLater: List<SaveForLater?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The list and its entries may both be null, and an absent key leaves the list null.
            // Keep the true ObjectAdapter flag in step with toJson.
            saveForLater = ObjectAdapter(TypenamedDataAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return SaveForLaterData2(saveForLater)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveForLaterData2) {
        writer.name("saveForLater")
        ObjectAdapter(TypenamedDataAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.saveForLater)
    }
}
