/*
 * Describes the brand CMS payload as nested serializable classes that kotlinx.serialization
 * decodes from JSON: the top level holds alt text, a link, a list of two-column image entries and
 * a product entry. Every property is nullable with a null default, so a missing key decodes as
 * null rather than failing. List elements are nullable too, so a JSON null inside
 * "content_two_col_image" is kept as a null entry.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming these classes. SerialName ties each property
 * to its JSON key. Note that "products" maps to one ProductCmsDto object, not a list, so the JSON
 * must hold a single object there.
 */
@Keep
@Serializable
data class BrandCmsResponse(
    val alt: String? = null,
    val link: String? = null,
    @SerialName("content_two_col_image")
    val contentTwoColImageDtos: List<ContentTwoColImageDto?>? = null,
    @SerialName("products")
    val productCmsDtos: ProductCmsDto? = null
) {

    /**
     *
     * MARK: Content Two Col Image Dto
     *
     */
    @Keep
    @Serializable
    data class ContentTwoColImageDto(
        @SerialName("alt")
        val alt: String? = null,
        @SerialName("brand_images")
        val brandImages: String? = null,
        @SerialName("id")
        val id: Int? = null,
        @SerialName("images")
        val images: String? = null,
        @SerialName("link")
        val link: String? = null
    )

    /**
     *
     * MARK: Product CMS Dto
     *
     */
    @Keep
    @Serializable
    data class ProductCmsDto(
        @SerialName("id")
        val id: Int? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("price_hide")
        val priceHide: Boolean? = null,
        @SerialName("price_range")
        val priceRange: PriceRangeDto? = null,
        @SerialName("product_review_count")
        val productReviewCount: String? = null,
        @SerialName("rating_aggregation_value")
        val ratingAggregationValue: Float? = null,
        @SerialName("sku")
        val sku: String? = null,
        @SerialName("thumbnail")
        val thumbnail: ThumbnailDto? = null,
        @SerialName("__typename")
        val typename: String? = null,
        @SerialName("product_label")
        val productLabel: String? = null,
        @SerialName("product_delivery_type")
        val productDeliveryType:String? = null,
        @SerialName("url_key")
        val urlKey: String? = null
    ) {

        /**
         *
         * MARK: Price Range Dto
         *
         */
        @Keep
        @Serializable
        data class PriceRangeDto(
            @SerialName("maximum_price")
            val maximumPrice: MaximumPriceDto? = null,
            @SerialName("minimum_price")
            val minimumPrice: MinimumPriceDto? = null
        )
    }
}
