package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class HomeCmsResponseDto {
    /**
     * Every property defaults to null, so a JSON object missing any key still decodes, and a
     * missing key gives the same null as an explicit JSON null.
     */
    private val alt: String? = null
    private val image: String? = null
    private val link: String? = null
    private val targetType: String? = null
    private val targetBlockType: String? = null
    private val static: String? = null
    private val targetPageTitle: String? = null

    @Keep
    @Serializable
    data class ContentMainCatDto(
        val id: Int? = null,
        val image: String? = null,
        val link: String? = null,
        val mobileImage: String? = null,
        val name: String? = null,
        val subTitle: String? = null,
    )

    @Keep
    @Serializable
    data class ContentTwoColImageDto(
        val alt: String? = null,
        val brandImages: String? = null,
        val id: Int? = null,
        val images: String? = null,
        val link: String? = null,
        val targetType: String? = null,
        val static: String? = null,
        val targetPageTitle: String? = null,
        val targetCategoryId: String? = null,
        val targetBlockType: String? = null,
    )

    @Keep
    @Serializable
    data class ProductCmsDto(
        val id: Int? = null,
        val name: String? = null,
        val priceHide: Boolean? = null,
        val priceRange: PriceRangeDto? = null,
        val productReviewCount: String? = null,
        val ratingAggregationValue: Float? = null,
        val sku: String? = null,
        val stockStatus: String? = null,
        val hasCustomizable: Boolean? = null,
        val thumbnail: ThumbnailDto? = null,
        val typename: String? = null,
        val productLabel: String? = null,
        val productDeliveryType: String? = null,
        val urlKey: String? = null,
    )
}
