/*
 * Maps a brand warranty block between JSON and BrandWarranty, using four optional string fields.
 * fromJson fills each field as its name appears and builds the object once selectName reports no
 * further known name. A missing or null key simply yields null, and no field is required. toJson
 * writes all four names in fieldNames order into an object its caller has opened, writing JSON
 * null for null fields.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandAdapter2 : Adapter<BrandWarranty> {
    /**
     * A name's index here is its branch number in fromJson: "link_text" at 2 goes to linkText, and
     * a key that appears twice keeps its later value.
     */
    val fieldNames = listOf("brand_image", "content", "link_text", "brand_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandWarranty {
        var brandImage: String? = null
        var content: String? = null
        var linkText: String? = null
        var brandName: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    brandImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    linkText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 ->
                    brandName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandWarranty(brandImage, content, linkText, brandName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandWarranty) {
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
