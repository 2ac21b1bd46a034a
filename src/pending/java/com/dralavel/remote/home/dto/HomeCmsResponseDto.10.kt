package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class HomeCmsResponseDto(
    val data: List<HomeSectionDto> = emptyList()
) {

    /**
     * An absent items key gives null, not an empty list as data does.
     */
    @Serializable
    @Keep
    data class HomeSectionDto(
        val type: String? = null,
        val title: String? = null,
        val path: String? = null,
        val items: List<ProductCmsDto>? = null
    )

    @Serializable
    @Keep
    data class ProductCmsDto(
        val id: Int? = null,
        val name: String? = null,
        val urlKey: String? = null,
        val sku: String? = null,
        val type: String? = null,
        val thumbnail: ThumbnailDto? = null,
        val additionalImages: List<ThumbnailDto>? = null,
        val priceRange: PriceRangeDto? = null,
        val attributesList: List<CmsAttributeFieldDto>? = null,
        val attributes: List<CmsAttributeDto>? = null
    ) {

        @Serializable
        @Keep
        data class ThumbnailDto(
            val label: String? = null,
            val url: String? = null
        )

        @Serializable
        @Keep
        data class PriceRangeDto(
            val minimumPrice: MinimumPriceDto? = null
        ) {
            @Serializable
            @Keep
            data class MinimumPriceDto(
                val discount: DiscountDto? = null,
                val finalPrice: FinalPriceDto? = null,
                val regularPrice: RegularPriceDto? = null
            ) {

                @Serializable
                @Keep
                data class RegularPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )

                @Serializable
                @Keep
                data class FinalPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )

                @Serializable
                @Keep
                data class DiscountDto(
                    val amountOff: Double? = null,
                    val percentOff: Double? = null
                )
            }
        }
    }

}
