/*
 * Reads and writes Region1 as a region object with a code, a label and a numeric region_id.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object RegionAdapter : Adapter<Region1> {

    /**
     * Index 2 sends region_id to the Int branch in fromJson, so this order must match the when.
     */
    val responseNames : List<String> = listOf("code", "label", "region_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region1 {
        var code: String? = null
        var label: String? = null
        var regionId: Int? = null
        while (true) {
            // Keys outside the list are skipped, and absent keys leave their field null. For
            // example, {"code":"CA"} gives Region1 with code CA and a null label and regionId.
            when (reader.selectName(responseNames)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments go by position in the order code, label, regionId.
        return Region1(code, label, regionId)
    }

    /**
     * Writes all three keys, nulls included, and leaves opening the object to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region1) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("region_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
    }

}
