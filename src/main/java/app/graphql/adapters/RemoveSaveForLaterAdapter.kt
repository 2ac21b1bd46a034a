/*
 * Reads and writes the removeSaveForLater result, a nullable list of nullable entries parsed by
 * ProductRefAdapter. fromJson skips any other key and returns when the object is exhausted. toJson
 * writes the single key with the same chain.
 */
package app.graphql.adapters

import app.graphql.RemoveSaveForLaterData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RemoveSaveForLater

object RemoveSaveForLaterAdapter : Adapter<RemoveSaveForLaterData> {
    val RESPONSE_NAMES = listOf("removeSaveForLater")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveSaveForLaterData {
        var removeSaveForLater: List<RemoveSaveForLater?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the unbuffered list adapters in this package, each entry is buffered
                // (true), so the entry object is read into memory before ProductRefAdapter sees
                // it. A null list or a null entry passes through unchanged.
                0 -> removeSaveForLater = ObjectAdapter(ProductRefAdapter, true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return RemoveSaveForLaterData(
                    removeSaveForLater = removeSaveForLater
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveSaveForLaterData) {
        writer.name("removeSaveForLater")
        ObjectAdapter(ProductRefAdapter, true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.removeSaveForLater)
    }
}
