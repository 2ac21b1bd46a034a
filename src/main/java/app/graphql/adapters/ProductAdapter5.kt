/*
 * Maps a flat JSON object of five string keys to a PendingReview and back. Snake_case keys map to
 * camelCase properties, for example product_image to productImage.
 */
package app.graphql.adapters

import app.graphql.PendingReview
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
/**
 * All five keys are plain strings read with NullableStringAdapter. None falls back to missingField, so every
 * PendingReview property may be null.
 */
object ProductAdapter5 : Adapter<PendingReview> {
    /**
     * Branch indices in fromJson are positions in this list: id is 0, sku 1, product_image 2,
     * product_name 3 and url_key 4.
     */
    val RESPONSE_NAMES = listOf("id", "sku", "product_image", "product_name", "url_key")
    /**
     * For {"sku": "A1", "url_key": null}, two rounds of the loop match keys. The result has sku
     * "A1" and the other four properties null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PendingReview {
        var _id: String? = null
        var _sku: String? = null
        var _productImage: String? = null
        var _productName: String? = null
        var _urlKey: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _sku = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _productImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _productName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _urlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PendingReview(
                id = _id, sku = _sku, productImage = _productImage, productName = _productName, urlKey = _urlKey
        )
    }

    /**
     * The output always holds all five keys in list order, with a null property written as a JSON
     * null, so reading it back gives the same property values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PendingReview) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("sku")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)
        writer.name("product_image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productImage)
        writer.name("product_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productName)
        writer.name("url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlKey)
    }
}
