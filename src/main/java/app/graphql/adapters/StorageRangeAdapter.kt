/*
 * Converts an object with four nullable integer fields, kbRange, mbRange, gbRange and tbRange,
 * into RangeInfo and back. fromJson fills each field from its key in any order, skips unknown keys
 * and stops when selectName returns -1. toJson writes the four keys in list order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RangeInfo
import com.apollographql.apollo3.api.NullableIntAdapter

object StorageRangeAdapter : Adapter<RangeInfo> {
    /**
     * Indices 0 to 3 map, in order, to kbRange through tbRange in the when below, so the list and
     * the branches must be changed together.
     */
    val RESPONSE_NAMES = listOf("kbRange", "mbRange", "gbRange", "tbRange")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RangeInfo {
        var kbRange: Int? = null
        var mbRange: Int? = null
        var gbRange: Int? = null
        var tbRange: Int? = null

        // Example: {"gbRange": 2, "kbRange": null} gives index 2, then 0, then -1, producing
        // RangeInfo(kbRange = null, mbRange = null, gbRange = 2, tbRange = null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> kbRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> mbRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> gbRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> tbRange = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RangeInfo(
            kbRange = kbRange,
            mbRange = mbRange,
            gbRange = gbRange,
            tbRange = tbRange
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RangeInfo
    ) {
        // All four keys are written even when null, so the example above would be written back
        // with mbRange and tbRange as explicit nulls.
        writer.name("kbRange")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.kbRange)
        writer.name("mbRange")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.mbRange)
        writer.name("gbRange")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.gbRange)
        writer.name("tbRange")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.tbRange)
    }
}
