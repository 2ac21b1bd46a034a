/*
 * Maps a data object with one nullable field, rangeInfo, to RangeInfoData and back, handing the
 * nested object to StorageRangeAdapter. obj() wraps that adapter so it reads and writes the
 * object's braces, and nullable() lets JSON null through.
 */
package app.graphql.adapters

import app.graphql.RangeInfo
import app.graphql.RangeInfoData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

/** Maps GetCaldezaRangeInfo's data: the optional rangeInfo object, read by StorageRangeAdapter. */
object RangeInfoWrapperAdapter : Adapter<RangeInfoData> {
    val RESPONSE_NAMES = listOf("rangeInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RangeInfoData {
        var rangeInfo: RangeInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing or null rangeInfo gives RangeInfoData(rangeInfo = null).
                0 -> rangeInfo = StorageRangeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RangeInfoData(rangeInfo = rangeInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RangeInfoData) {
        writer.name("rangeInfo")
        // The wrapped adapter is rebuilt on each call, and a null rangeInfo is written as JSON
        // null under the same key.
        StorageRangeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rangeInfo)
    }
}
