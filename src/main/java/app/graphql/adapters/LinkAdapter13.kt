/*
 * Maps a JSON object with a brand name, URL key, link type and link id to a BrandLink and back,
 * reading all four as nullable strings. fromJson stores each recognised key by its index in
 * RESPONSE_NAMES, skips other keys and ends at the object's close. toJson writes all four keys in
 * the same order, nulls included.
 */
package app.graphql.adapters

import app.graphql.BrandLink
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import java.util.Arrays
object LinkAdapter13 : Adapter<BrandLink> {
    /**
     * Indexes 0 to 3 here match the when branches and the BrandLink argument order.
     */
    private val RESPONSE_NAMES = Arrays.asList("brand_name", "url_key", "link_type", "link_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandLink {
        var brandName: String? = null
        var urlKey: String? = null
        var linkType: String? = null
        var linkId: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> linkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Any key missing from the JSON arrives as a null argument, since no field is required.
        return BrandLink(brandName, urlKey, linkType, linkId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandLink) {
        writer.name("brand_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandName)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("link_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkType)
        writer.name("link_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkId)
    }

}
