/*
 * Maps a brand warranty block to BrandWarranty2 and back, with all four fields optional strings.
 * fromJson stores each recognised key by its position in RESPONSE_NAMES and builds the model once
 * selectName finds no further match, and toJson writes the four keys in list order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandAdapter: Adapter<BrandWarranty2> {
    /**
     * Indices 0 to 3 are the branch numbers in fromJson, so the list and the branches must change
     * together.
     */
    val RESPONSE_NAMES = listOf("brand_image", "content", "link_text", "brand_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandWarranty2 {
        var brandImage: String? = null
        var content: String? = null
        var linkText: String? = null
        var brandName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> brandImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> brandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is required, so an empty object yields a BrandWarranty2 with every property
        // null.
        return BrandWarranty2(
            brandImage = brandImage,
            content = content,
            linkText = linkText,
            brandName = brandName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandWarranty2) {
        writer.name("brand_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandImage)
        writer.name("content")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("link_text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkText)
        writer.name("brand_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandName)
    }
}
