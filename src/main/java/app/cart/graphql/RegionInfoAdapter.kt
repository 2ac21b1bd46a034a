/*
 * Maps a code, label and numeric region_id object to Region3 and back, using the same key handling
 * as RegionAdapter.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
object RegionInfoAdapter : Adapter<Region3> {

    /**
     * Position in this list is the index fromJson matches, with code at 0, label at 1 and
     * region_id at 2.
     */
    val responseNames : List<String> = listOf("code", "label", "region_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region3 {
        var code: String? = null
        var label: String? = null
        var regionId: Int? = null
        while (true) {
            // selectName skips unknown keys and returns -1 at the end of the object. A key that
            // never appears leaves its value null.
            when (reader.selectName(responseNames)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Region3 receives code, label and regionId by position, so its parameter order must
        // match.
        return Region3(code, label, regionId)
    }

    /**
     * Emits every key even when its value is null. The caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Region3) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("region_id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.region_id)
    }

}
