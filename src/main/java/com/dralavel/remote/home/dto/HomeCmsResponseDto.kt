/*
 * Describes the JSON shape of one home-screen CMS block as a tree of kotlinx.serialization data
 * classes, decoded from the outer HomeCmsResponseDto down through its nested list and object types
 * to products and their price ranges. Every property is nullable with a null default, so a block
 * that carries only some keys still decodes, and the fields it lacks stay null. The classes hold
 * no shared state and run no logic, so callers must null-check each level before reading deeper.
 * @Keep on every class keeps the shrinker from removing or renaming them.
 */
package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dralavel.remote.home.dto.Content as ContentDto

@Serializable
@Keep
data class HomeCmsResponseDto(
    val alt: String? = null,
    val blockId: Long? = null,
    val blockTitle: String? = null,
    val blockType: String? = null,
    val content: List<ContentDto>? = null,
    val contentAllCategories: List<ContentAllCategoryDto>? = null,
    val contentAllCategoriesBrand: List<ContentAllCategoriesBrandDto>? = null,
    val contentAllCategoriesBrandMobile: List<ContentAllCategoriesBrandMobileDto>? = null,
    val contentCustomElement: List<List<ContentCustomElementDto>>? = null,
    val multiCategory: ContentCustomElementDto? = null,
    val contentFourImage: List<ContentFourImageDto>? = null,
    val contentMainBanner: List<ContentMainBannerDto>? = null,
    val contentMainCat: List<ContentMainCatDto>? = null,
    val contentThreeColumnBannerImage: List<ContentBannerDto>? = null,
    val contentTwoColBanner: List<ContentBannerDto>? = null,
    val contentTwoColImage: List<ContentTwoColImageDto>? = null,
    val enable: Boolean? = null,
    val image: String? = null,
    val link: String? = null,
    val targetType: String? = null,
    val targetBlockType: String? = null,
    val targetBrandId: String? = null,
    val static: String? = null,
    val signIn: String? = null,
    val userUrl: String? = null,
    val linkText: String? = null,
    val mainTitle: String? = null,
    val offerEndDate: String? = null,
    val offerLabel: String? = null,
    val productCount: Int? = null,
    val products: List<ProductCmsDto>? = null,
    val mobileIntro: String? = null,
    val title: String? = null,
    val targetPageTitle: String? = null,
    val view: String? = null,
) {
    // Needs its own @Serializable because contentAllCategoriesBrand decodes through this class's
    // generated serializer. Each field may be absent.
    @Keep
    @Serializable
    data class ContentAllCategoriesBrandDto(
        val categoryDetailLink: String? = null,
        val id: Int? = null,
        val mobileImageurl: String? = null,
        val name: String? = null,
        val subTitle: String? = null,
        val url: String? = null
    )

    // Each @SerialName here equals its property name, so the keys stay camelCase, such as
    // "linkLabel" and "searchPrefix", even if a property is renamed. ContentCustomElementDto reads
    // its label from "link_label" instead. targetCategoryId and targetProductId are Strings, while
    // id is an Int.
    @Keep
    @Serializable
    data class ContentAllCategoryDto(
        @SerialName("categoryDetailLink") val categoryDetailLink: String? = null,
        @SerialName("id") val id: Int? = null,
        @SerialName("linkLabel") val linkLabel: String? = null,
        @SerialName("mobileImageurl") val mobileImageurl: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("subTitle") val subTitle: String? = null,
        @SerialName("searchPrefix") val searchPrefix: String? = null,
        @SerialName("targetCategoryId") val targetCategoryId: String? = null,
        @SerialName("targetProductId") val targetProductId: String? = null,
        @SerialName("targetType") val targetType: String? = null,
        @SerialName("url") val url: String? = null,
        @SerialName("targetBlockType") val targetBlockType: String? = null,
    )

    /**
     * Unlike ContentAllCategoryDto, this has no target, label or searchPrefix fields.
     */
    @Keep
    @Serializable
    data class ContentAllCategoriesBrandMobileDto(
        @SerialName("categoryDetailLink") val categoryDetailLink: String? = null,
        @SerialName("id") val id: Int? = null,
        @SerialName("mobileImageurl") val mobileImageurl: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("subTitle") val subTitle: String? = null,
        @SerialName("url") val url: String? = null,
    )

    /**
     * The "target_category" key is read into targetCategoryId as a String, unlike the Int id.
     */
    @Serializable
    @Keep
    data class ContentBannerDto(
        @SerialName("alt") val alt: String? = null,
        @SerialName("id") val id: Int? = null,
        @SerialName("link") val link: String? = null,
        @SerialName("mobile_image") val mobileImage: String? = null,
        @SerialName("type") val type: String? = null,
        @SerialName("target_category") val targetCategoryId: String? = null,
        @SerialName("target_type") val targetType: String? = null,
        @SerialName("target_page_title") val targetPageTitle: String? = null,
        @SerialName("static") val static: String? = null,
        @SerialName("target_block_type") val targetBlockType: String? = null,
    )

    /**
     * Properties can be renamed freely, but each SerialName must match its JSON key exactly, such
     * as "mobile_imageurl".
     */
    @Serializable
    @Keep
    data class ContentCustomElementDto(
        @SerialName("id") val id: Int? = null,
        @SerialName("link_label") val linkLabel: String? = null,
        @SerialName("mobile_imageurl") val mobileImageurl: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("subtitle") val subTitle: String? = null,
        @SerialName("url") val url: String? = null,
    )

    // With no @SerialName, the keys are the property names, so the mobile banner is read from
    // "mobileBanner" and the desktop one from "banner".
    @Keep
    @Serializable
    data class ContentFourImageDto(
        val banner: String? = null,
        val id: Int? = null,
        val link: String? = null,
        val mobileBanner: String? = null
    )

    /**
     * Absent keys stay null here, unlike the empty and zero defaults in HomeTypeDto and
     * BlockContentDto.
     */
    @Keep
    @Serializable
    data class ContentMainBannerDto(
        val alt: String? = null,
        val id: Int? = null,
        val link: String? = null,
        val mobmedia: String? = null,
        val sliderTiming: Int? = null,
        val sort: String? = null,
        val type: String? = null,
        val targetType: String? = null,
        val targetCategoryId: String? = null,
        val targetPageTitle: String? = null,
        val static: String? = null,
        val targetBlockType: String? = null,
        val targetBrandId: String? = null,
        val isSignup: String? = null
    )

    // Keys are the camelCase property names, so mobileImage is read from "mobileImage", while
    // ContentBannerDto fills its mobileImage from "mobile_image".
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

    // brandImages and images are single Strings, not lists, so a JSON array under either key fails
    // to decode. The keys are the camelCase property names.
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

    // One product in a products block, with keys taken from the camelCase property names, such as
    // "urlKey" and "priceHide". priceRange and thumbnail are nested objects that may themselves be
    // null, as may every scalar inside them.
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
    ) {
        // Holds the maximum and minimum price, each with its own nested discount, final price and
        // regular price classes. Because the two sides are separate types,
        // MaximumPriceDto.DiscountDto and MinimumPriceDto.DiscountDto are not interchangeable, and
        // code that reads both must handle each type.
        @Keep
        @Serializable
        data class PriceRangeDto(
            val maximumPrice: MaximumPriceDto? = null,
            val minimumPrice: MinimumPriceDto? = null
        ) {
            @Keep
            @Serializable
            data class MaximumPriceDto(
                @SerialName("discount"      ) val discount      : DiscountDto?      = null,
                @SerialName("final_price"   ) val finalPrice    : FinalPriceDto?    = null,
                @SerialName("regular_price" ) val regularPrice  : RegularPriceDto?  = null
            ) {
                /**
                 * Every field defaults to null, so a discount missing either key still decodes.
                 * Callers must handle null amounts.
                 */
                @Keep
                @Serializable
                data class DiscountDto(
                    @SerialName("amount_off"   ) val amountOff    : Double? = null,
                    @SerialName("percent_off" ) val percentOff : Double? = null
                )
                /**
                 * Currency and value are decoded separately, and either may be null.
                 */
                @Keep
                @Serializable
                data class FinalPriceDto(
                    @SerialName("currency" ) val currency : String?     = null,
                    @SerialName("value"    ) val value    : Double? = null
                )
                /**
                 * Decoded from the "regular_price" object. Currency and value are independent, so
                 * a value with no currency is kept as it is, with currency null.
                 */
                @Keep
                @Serializable
                data class RegularPriceDto(
                    @SerialName("currency" ) val currency : String?     = null,
                    @SerialName("value"    ) val value    : Double? = null
                )
            }

            @Serializable
            @Keep
            data class MinimumPriceDto(
                val discount: DiscountDto? = null,
                val finalPrice: FinalPriceDto? = null,
                val regularPrice: RegularPriceDto? = null
            ) {

                /**
                 * Has the same fields as MaximumPriceDto.RegularPriceDto but is a separate type,
                 * read from plain "currency" and "value" keys. The value is a Double, so a price
                 * such as 19.99 is held as the nearest binary value.
                 */
                @Serializable
                @Keep
                data class RegularPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )

                /**
                 * Decodes "currency" and "value" for the minimum final price. Either one is null
                 * when its key is missing.
                 */
                @Serializable
                @Keep
                data class FinalPriceDto(
                    val currency: String? = null,
                    val value: Double? = null
                )

                /**
                 * Read from the "amountOff" and "percentOff" keys. The two Doubles are independent
                 * and either may be null, so a discount can carry only an amount, only a
                 * percentage, both or neither.
                 */
                @Serializable
                @Keep
                data class DiscountDto(
                    val amountOff: Double? = null,
                    val percentOff: Double? = null
                )
            }
        }

        // label and url are both optional. A thumbnail object with no url decodes with url null,
        // so any image loading from it must handle the missing value.
        @Serializable
        @Keep
        data class ThumbnailDto(
            val label: String? = null,
            val url: String? = null
        )
    }
}
