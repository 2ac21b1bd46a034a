/*
 * Converts a region reference between JSON and Region, holding a code, a label and a numeric
 * region_id, all optional. fromJson reads the three keys in any order and never fails for a
 * missing one. toJson writes the three names in fieldNames order into its caller's open object,
 * using JSON null for null values.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegionAdapter2 : Adapter<Region> {
    /**
     * Positions fix the branches: "region_id" at 2 is read as an Int, and a repeated key keeps its
     * later value.
     */
    val fieldNames = listOf("code", "label", "region_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region {
        var code: String? = null
        var label: String? = null
        var regionId: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Region(code, label, regionId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("region_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionId)
    }
}
