/*
 * Defines nested kotlinx.serialization data classes for one decoded block: block-level fields plus
 * optional lists of content links, category entries and products, where each product holds a price
 * range and a thumbnail. Every property is nullable with a null default, so a key missing from the
 * JSON decodes to null instead of failing. Callers must therefore null-check each field. With no
 * @SerialName, JSON keys must match property names unless the Json instance renames them.
 */
package com.dralavel.remote.search.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchLandingCmsResponseItemDto(
    val blockId: Long? = null,
    val blockTitle: String? = null,
    val blockType: String? = null,
    val content: List<ContentDto>? = null,
    val contentMainCat: List<ContentMainCatDto>? = null,
    val enable: Boolean? = null,
    val image: String? = null,
    val isBackgroundFull: Boolean? = null,
    val link: String? = null,
    val linkId: String? = null,
    val linkText: String? = null,
    val linkType: String? = null,
    val mainTitle: String? = null,
    val offerEndDate: String? = null,
    val offerLabel: String? = null,
    val productCount: Int? = null,
    val products: List<ProductDto>? = null,
    val title: String? = null
) {
    /**
     * The id here is an Int, while the enclosing block's blockId is a Long, so ids from the two
     * levels need conversion before they can be compared.
     */
    @Serializable
    @Keep
    data class ContentDto(
        val id: Int? = null,
        val link: String? = null,
        val text: String? = null
    )

    /**
     * The three image fields are decoded independently and nothing here prefers one over another.
     * Also note that id is an Int while targetCategoryId is a String.
     */
    @Serializable
    @Keep
    data class ContentMainCatDto(
        val appImage: String? = null,
        val id: Int? = null,
        val image: String? = null,
        val link: String? = null,
        val mobileImage: String? = null,
        val name: String? = null,
        val subTitle: String? = null,
        val targetCategoryId: String? = null,
        val targetBlockType: String? = null,

        val targetType: String? = null
    )


    /**
     * productReviewCount, homeDelivery and storePickup decode as strings, so callers must parse
     * them. ratingAggregationValue arrives as a Float.
     */
    @Serializable
    @Keep
    data class ProductDto(
        val deliveryType: String? = null,
        val homeDelivery: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val priceHide: Boolean? = null,
        val hasCustomizable: Boolean? = null,
        val priceRange: PriceRangeDto? = null,
        val productDeliveryType: String? = null,
        val productLabel: String? = null,
        val productReviewCount: String? = null,
        val ratingAggregationValue: Float? = null,
        val shortNote: String? = null,
        val sku: String? = null,
        val storePickup: String? = null,
        val stockStatus: String? = null,
        val storesData: List<String>? = null,
        val tag: String? = null,
        val thumbnail: ThumbnailDto? = null,
        val typename: String? = null,
        val urlKey: String? = null,

        ) {
        /**
         * Either bound can be null on its own, so minimumPrice and maximumPrice must be read
         * separately.
         */
        @Serializable
        @Keep
        data class PriceRangeDto(
            val maximumPrice: MaximumPriceDto? = null,
            val minimumPrice: MinimumPriceDto? = null
        ) {
            /**
             * MaximumPriceDto and MinimumPriceDto each declare their own DiscountDto,
             * FinalPriceDto and RegularPriceDto. These have matching shapes but are distinct
             * types, so one cannot be passed where the other is expected.
             */
            @Serializable
            @Keep
            data class MaximumPriceDto(
                val discount: DiscountDto? = null,
                val finalPrice: FinalPriceDto? = null,
                val regularPrice: RegularPriceDto? = null
            ) {
                /**
                 * amountOff and percentOff are decoded independently; nothing here derives one
                 * from the other.
                 */
                @Serializable
                @Keep
                data class DiscountDto(
                    val amountOff: Double? = null,
                    val percentOff: Double? = null
                )

                /**
                 * A value can be present while its currency is null, since both are separately
                 * optional.
                 */
                @Serializable
                @Keep
                data class FinalPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )

                @Serializable
                @Keep
                data class RegularPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )
            }

            @Serializable
            @Keep
            data class MinimumPriceDto(
                val discount: DiscountDto? = null,
                val finalPrice: FinalPriceDto? = null,
                val regularPrice: RegularPriceDto? = null
            ) {
                @Serializable
                @Keep
                data class DiscountDto(
                    val amountOff: Double? = null,
                    val percentOff: Double? = null
                )

                @Serializable
                @Keep
                data class FinalPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )

                @Serializable
                @Keep
                data class RegularPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )
            }
        }

        /**
         * Both the thumbnail itself and its url may be null.
         */
        @Serializable
        @Keep
        data class ThumbnailDto(
            val label: String? = null,
            val url: String? = null
        )


    }
}
