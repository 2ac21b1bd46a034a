/*
 * Declares the serializable shape of one JSON block: top-level block fields, a list of banner
 * entries and a list of products, each product holding a nested price range and thumbnail.
 * kotlinx.serialization builds the whole tree in one decode, mapping each JSON key to the property
 * of the same name through @SerialName. Every property is nullable and defaults to null, so any
 * absent key leaves its property null rather than failing the decode. Nothing here validates or
 * transforms values; consumers must handle null at each level.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PromotionCmsResponseDto(
    @SerialName("blockId") val blockId: Long? = null,
    @SerialName("blockTitle") val blockTitle: String? = null,
    @SerialName("blockType") val blockType: String? = null,
    @SerialName("contentMainBanner") val contentMainBanner: List<ContentMainBannerDto>? = null,
    @SerialName("enable") val enable: Boolean? = null,
    @SerialName("image") val image: String? = null,
    @SerialName("isBackgroundFull") val isBackgroundFull: Boolean? = null,
    @SerialName("link") val link: String? = null,
    @SerialName("linkId") val linkId: String? = null,
    @SerialName("linkText") val linkText: String? = null,
    @SerialName("linkType") val linkType: String? = null,
    @SerialName("offerEndDate") val offerEndDate: String? = null,
    @SerialName("offerLabel") val offerLabel: String? = null,
    @SerialName("productCount") val productCount: Int? = null,
    @SerialName("products") val products: List<ProductDto>? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("view") val view: String? = null
) {
    /**
     * One element of contentMainBanner. All values arrive as raw strings or ints with no parsing,
     * so every field, including id, sort and sliderTiming, may be null. Any ordering by sort is
     * left to consumers, and entries with a null sort need their own handling.
     */
    @Keep
    @Serializable
    data class ContentMainBannerDto(
        @SerialName("alt") val alt: String? = null,
        @SerialName("categoryDetailLink") val categoryDetailLink: String? = null,
        @SerialName("faq") val faq: String? = null,
        @SerialName("id") val id: Int? = null,
        @SerialName("image") val image: String? = null,
        @SerialName("imageContent") val imageContent: String? = null,
        @SerialName("imageSubcontent") val imageSubcontent: String? = null,
        @SerialName("link") val link: String? = null,
        @SerialName("media") val media: String? = null,
        @SerialName("mobmedia") val mobmedia: String? = null,
        @SerialName("productDetailPid") val productDetailPid: String? = null,
        @SerialName("productDetailUrl") val productDetailUrl: String? = null,
        @SerialName("sliderTiming") val sliderTiming: Int? = null,
        @SerialName("sort") val sort: Int? = null,
        @SerialName("static") val static: String? = null,
        @SerialName("subText") val subText: String? = null,
        @SerialName("subText2") val subText2: String? = null,
        @SerialName("subTitle") val subTitle: String? = null,
        @SerialName("targetBlockType") val targetBlockType: String? = null,
        @SerialName("targetBrandId") val targetBrandId: String? = null,
        @SerialName("targetCategoryId") val targetCategoryId: String? = null,
        @SerialName("targetPageTitle") val targetPageTitle: String? = null,
        @SerialName("targetProductId") val targetProductId: String? = null,
        @SerialName("targetType") val targetType: String? = null,
        @SerialName("titles") val titles: String? = null,
        @SerialName("type") val type: String? = null
    )

    /**
     * One element of products. productReviewCount is typed String, whereas ratingAggregationValue
     * is a Float, so review counts reach consumers as text and need their own conversion.
     */
    @Keep
    @Serializable
    data class ProductDto(
        @SerialName("id") val id: Int? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("priceHide") val priceHide: Boolean? = null,
        @SerialName("priceRange") val priceRange: PriceRangeDto? = null,
        @SerialName("productReviewCount") val productReviewCount: String? = null,
        @SerialName("ratingAggregationValue") val ratingAggregationValue: Float? = null,
        @SerialName("sku") val sku: String? = null,
        @SerialName("thumbnail") val thumbnail: ThumbnailDto? = null,
        @SerialName("typename") val typename: String? = null,
        @SerialName("productLabel") val productLabel: String? = null,
        @SerialName("productDeliveryType") val productDeliveryType: String? = null,
        @SerialName("urlKey") val urlKey: String? = null
    ) {
        // Holds two separately declared price objects. Each one nests its own discount, final
        // price and regular price types.
        @Keep
        @Serializable
        data class PriceRangeDto(
            @SerialName("maximumPrice") val maximumPrice: MaximumPriceDto? = null,
            @SerialName("minimumPrice") val minimumPrice: MinimumPriceDto? = null
        ) {
            /**
             * Its nested types share names and fields with those under MinimumPriceDto. Kotlin
             * still treats them as distinct types, so mapping code must handle each side
             * separately and cannot assign one to the other.
             */
            @Keep
            @Serializable
            data class MaximumPriceDto(
                @SerialName("discount") val discount: DiscountDto? = null,
                @SerialName("finalPrice") val finalPrice: FinalPriceDto? = null,
                @SerialName("regularPrice") val regularPrice: RegularPriceDto? = null
            ) {
                /**
                 * Either value may be null independently. An amountOff present with a null
                 * percentOff is a valid decode.
                 */
                @Keep
                @Serializable
                data class DiscountDto(
                    @SerialName("amountOff") val amountOff: Double? = null,
                    @SerialName("percentOff") val percentOff: Double? = null
                )
                /**
                 * Currency and value are separate nullable fields. A price with a value but no
                 * currency decodes without error.
                 */
                @Keep
                @Serializable
                data class FinalPriceDto(
                    @SerialName("currency") val currency: String? = null,
                    @SerialName("value") val value: Double? = null
                )
                /**
                 * Same shape as FinalPriceDto but a separate type. A product may carry one price
                 * without the other.
                 */
                @Keep
                @Serializable
                data class RegularPriceDto(
                    @SerialName("currency") val currency: String? = null,
                    @SerialName("value") val value: Double? = null
                )
            }

            /**
             * Mirrors MaximumPriceDto field for field. Its nested types belong to this class only,
             * so they are not interchangeable with MaximumPriceDto's.
             */
            @Keep
            @Serializable
            data class MinimumPriceDto(
                @SerialName("discount") val discount: DiscountDto? = null,
                @SerialName("finalPrice") val finalPrice: FinalPriceDto? = null,
                @SerialName("regularPrice") val regularPrice: RegularPriceDto? = null
            ) {
                /**
                 * Both discount figures are Double?. A JSON integer such as 10 decodes to 10.0.
                 */
                @Keep
                @Serializable
                data class DiscountDto(
                    @SerialName("amountOff") val amountOff: Double? = null,
                    @SerialName("percentOff") val percentOff: Double? = null
                )
                /**
                 * Decoded independently of the maximum price's final price. Either side can be
                 * null while the other is set.
                 */
                @Keep
                @Serializable
                data class FinalPriceDto(
                    @SerialName("currency") val currency: String? = null,
                    @SerialName("value") val value: Double? = null
                )
                /**
                 * Regular price for the minimum side. It is decoded the same way as FinalPriceDto.
                 */
                @Keep
                @Serializable
                data class RegularPriceDto(
                    @SerialName("currency") val currency: String? = null,
                    @SerialName("value") val value: Double? = null
                )
            }
        }

        // The url is kept as an unparsed string. Both fields may be null, and so may the whole
        // thumbnail on a product.
        @Keep
        @Serializable
        data class ThumbnailDto(
            @SerialName("label") val label: String? = null,
            @SerialName("url") val url: String? = null
        )
    }
}
