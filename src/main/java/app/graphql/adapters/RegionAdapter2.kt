/*
 * Reads and writes a region as three nullable fields (name, code and numeric id) into Region,
 * whose properties keep the snake_case names of the JSON keys. Nothing is required, so an empty
 * object gives a Region with all three values null.
 */
package app.graphql.adapters

import app.graphql.Region
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object RegionAdapter2 : Adapter<Region> {
    @Suppress("RemoveExplicitTypeArguments")
    val RESPONSE_NAMES = listOf<String>("region", "region_code", "region_id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region) {
        val obj = value
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.region)
        writer.name("region_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.region_code)
        writer.name("region_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.region_id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region {
        var region: String? = null
        var regionCode: String? = null
        var regionId: Int? = null


        while (true) {
            // Keys match by position in RESPONSE_NAMES, in any input order: "region" is 0,
            // "region_code" 1 and "region_id" 2. The camelCase locals are passed back onto the
            // snake_case constructor parameters below, and named arguments make their order there
            // irrelevant.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Region(
            region_id = regionId,
            region = region,
            region_code = regionCode
        )
    }
}
