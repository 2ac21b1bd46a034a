/*
 * Maps a block object with seven optional fields onto BrandNameInfo and back. fromJson keeps each
 * value in a local until the reader reports no further listed key, then builds the result in one
 * constructor call. toJson writes the same seven keys in list order.
 */
package app.graphql.adapters

import app.graphql.BrandNameInfo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import java.util.Arrays
object BlockAdapter : Adapter<BrandNameInfo> {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without reordering the branches would swap fields.
     */
    val RESPONSE_NAMES = Arrays.asList("id", "name", "url_key","image","target_category_id","target_type","block_type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandNameInfo {
        var id: Int? = null
        var name: String? = null
        var urlKey: String? = null
        var image: String? = null
        var target_category_id: String? = null
        var target_type: String? = null
        var block_type: String? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. Keys not
        // in RESPONSE_NAMES match no numbered branch.
        while (true) {
            // A result of 0 to 6 fills the matching field. Anything else ends the read and returns
            // the fields seen so far, with missing ones left null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses a nullable int adapter rather than a nullable string adapter, and an absent
                // id key still leaves id null.
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> target_category_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> target_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> block_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return BrandNameInfo(id, name, urlKey, image, target_category_id, target_type,block_type)
            }
        }
    }

    /**
     * Every key is written even when its value is null, so the output always carries all seven
     * keys and emits JSON null for absent fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandNameInfo) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("target_category_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.target_category_id)
        writer.name("target_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.target_type)
        writer.name("block_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.block_type)
    }
}
