package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class HomeCmsResponseDto {
    /**
     * Every field is nullable and defaults to null, so a payload missing any key still decodes
     * instead of failing.
     */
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
        val urlKey: String? = null
    ) {
        @Keep
        @Serializable
        data class PriceRangeDto(
            val maximumPrice: MaximumPriceDto? = null,
            val minimumPrice: MinimumPriceDto? = null
        )
    }
}
