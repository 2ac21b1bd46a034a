/*
 * Converts a region object with two optional string keys, region and region_code, to and from
 * Region2.
 */
package app.graphql.adapters

import app.graphql.Region2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
object RegionAdapter3 : Adapter<Region2> {
    val FIELD_NAMES = listOf("region", "region_code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region2 {
        var region: String? = null
        var regionCode: String? = null

        // Both fields default to null. {"region_code": "X"} gives Region2(null, "X"), and an empty
        // object gives two nulls.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check, so no key is required.
        return Region2(region, regionCode)
    }

    /**
     * Writes both keys every time, with JSON null for missing values, inside an object the caller
     * opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region2) {
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)

        writer.name("region_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    }
}
