/*
 * Maps a JSON object of four nullable strings to a BrandName and back. fromJson fills one local
 * per key as selectName reports it, then builds the BrandName. toJson writes the same four keys in
 * a fixed order. Neither method opens or closes the object itself, so the caller must already have
 * entered it before fromJson and must wrap toJson's output in an object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.BrandName
import com.apollographql.apollo3.api.NullableStringAdapter

object BrandLinkAdapter : Adapter<BrandName> {
    /**
     * Indices 0–3 of this list drive the when branches in fromJson. Inserting a name shifts every
     * later index, so the list and the branches must change together.
     */
    val RESPONSE_NAMES =
        listOf("brand_name", "url_key", "link_type", "link_id")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandName {
        var brandName: String? = null
        var urlKey: String? = null
        var linkType: String? = null
        var linkId: String? = null
        // Keys may arrive in any order, and each absent key leaves its field null. For example,
        // {"brand_name":"A","link_id":"7"} yields urlKey and linkType as null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> linkId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return BrandName(
            brandName = brandName,
            urlKey = urlKey,
            linkType = linkType,
            linkId = linkId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandName
    ) {
        // Every field is written, with nulls written as JSON null, so the output always carries
        // all four keys.
        writer.name("brand_name")
        NullableStringAdapter
            .toJson(writer, customScalarAdapters, value.brandName)
        writer.name("url_key")
        NullableStringAdapter
            .toJson(writer, customScalarAdapters, value.urlKey)
        writer.name("link_type")
        NullableStringAdapter
            .toJson(writer, customScalarAdapters, value.linkType)
        writer.name("link_id")
        NullableStringAdapter
            .toJson(writer, customScalarAdapters, value.linkId)
    }
}
