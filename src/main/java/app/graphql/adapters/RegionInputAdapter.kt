/*
 * Handles the same three region keys as RegionAdapter2 but builds Region3, whose properties are
 * camelCase. All three values are optional. toJson always writes every key, emitting JSON null for
 * an absent value, so a round trip keeps the keys even when their values are missing.
 */
package app.graphql.adapters

import app.graphql.Region3
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object RegionInputAdapter : Adapter<Region3> {
    val RESPONSE_NAMES = listOf("region", "region_code", "region_id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region3) {
        val obj = value
        writer.name("region")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.region)
        writer.name("region_code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, obj.regionCode)
        writer.name("region_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, obj.regionId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region3 {
        var region: String? = null
        var regionCode: String? = null
        var regionId: Int? = null

        while (true) {
            // Accepts the keys in any order and stops once selectName finds no further match; a
            // key seen twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Region3(
            region = region,
            regionCode = regionCode,
            regionId = regionId
        )
    }
}
