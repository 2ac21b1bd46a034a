package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// CMS block. A single block can carry several component shapes (products,
// banners, offer data, etc.); every shape is optional and defaults to null.
@Keep
@Serializable
data class BrandCmsResponse(
    val alt: String? = null,
    @SerialName("block_id")
    val blockId: Long? = null,
    @SerialName("block_title")
    val blockTitle: String? = null,
    @SerialName("block_type")
    val blockType: String? = null,
    val content: List<ContentDto>? = null,
    @SerialName("content_deep_link")
    val contentDeepLink: List<ContentDeepLinkDto>? = null,
    @SerialName("content_all_categories")
    val contentAllCategories: List<ContentAllCategoryDto>? = null,
    @SerialName("content_all_categories_brand")
    val contentAllCategoriesBrand: List<ContentAllCategoriesBrandDto>? = null,
    @SerialName("content_all_categories_brand_mobile")
    val contentAllCategoriesBrandMobile: List<ContentAllCategoriesBrandMobileDto>? = null,
    @SerialName("content_custom_element")
    val contentCustomElement: List<List<ContentCustomElementDto>>? = null,
    @SerialName("multi_categories")
    val multiCategory: ContentCustomElementDto? = null,
    @SerialName("content_four_image")
    val contentFourImage: List<ContentFourImageDto>? = null,
    @SerialName("content_main_banner")
    val contentMainBanner: List<ContentMainBannerDto>? = null,
    @SerialName("content_main_cat")
    val contentMainCat: List<ContentMainCatDto>? = null,
    @SerialName("content_three_column_banner_image")
    val contentThreeColumnBannerImage: List<ContentBannerDto>? = null,
    @SerialName("content_two_col_banner")
    val contentTwoColBanner: List<ContentBannerDto>? = null,
    @SerialName("content_two_col_image")
    val contentTwoColImage: List<ContentTwoColImageDto>? = null,
    val enable: Boolean? = null,
    val image: String? = null,
    val link: String? = null,
    @SerialName("link_text")
    val linkText: String? = null,
    @SerialName("main_title")
    val mainTitle: String? = null,
    @SerialName("offer_end_date")
    val offerEndDate: String? = null,
    @SerialName("offer_label")
    val offerLabel: String? = null,
    @SerialName("product_count")
    val productCount: Int? = null,
    val products: List<ProductCmsDto>? = null,
    @SerialName("mobile_intro")
    val mobileIntro: String? = null,
    val title: String? = null,
    val view: String? = null,
) {

    /**
     * The SerialName values, including the lowercase "url" in mobileImageurl, must match the JSON
     * keys exactly.
     */
    @Serializable
    @Keep
    data class ContentAllCategoriesBrandDto(
        @SerialName("category_detail_link")
        val categoryDetailLink: String? = null,
        @SerialName("id")
        val id: Int? = null,
        @SerialName("mobile_imageurl")
        val mobileImageurl: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("sub_title")
        val subTitle: String? = null,
        @SerialName("url")
        val url: String? = null
    )

    /**
     * Same fields and keys as ContentAllCategoriesBrandDto; edits to one do not carry over to the
     * other.
     */
    @Serializable
    @Keep
    data class ContentAllCategoriesBrandMobileDto(
        @SerialName("category_detail_link")
        val categoryDetailLink: String? = null,
        @SerialName("id")
        val id: Int? = null,
        @SerialName("mobile_imageurl")
        val mobileImageurl: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("sub_title")
        val subTitle: String? = null,
        @SerialName("url")
        val url: String? = null
    )

    /**
     * Not a property of BrandCmsResponse, so decoding the outer class never fills this; it is
     * decoded separately.
     */
    @Keep
    @Serializable
    data class ContentAllCategoryDto(
        @SerialName("category_detail_link")
        val categoryDetailLink: String? = null,
        val id: Int? = null,
        @SerialName("link_label")
        val linkLabel: String? = null,
        @SerialName("mobile_imageurl")
        val mobileImageurl: String? = null,
        val name: String? = null,
        @SerialName("sub_title")
        val subTitle: String? = null,
        @SerialName("target_category_id")
        val targetCategoryId: String? = null,
        @SerialName("target_product_id")
        val targetProductId: String? = null,
        @SerialName("target_block_type")
        val targetBlockType: String? = null,
        @SerialName("target_type")
        val targetType: String? = null,
        val url: String? = null
    )

    @Keep
    @Serializable
    data class ContentBannerDto(
        val alt: String? = null,
        val id: Int? = null,
        val link: String? = null,
        @SerialName("mobile_image")
        val mobileImage: String? = null,
        val type: String? = null
    )

/**
 * Every field defaults to null, so a payload missing any of these keys still decodes instead of
 * failing.
 */
@Serializable
@Keep
data class ContentCustomElementDto(
    val id: Int? = null,
    @SerialName("link_label")
    val linkLabel: String? = null,
    @SerialName("mobile_imageurl")
    val mobileImageurl: String? = null,
    val name: String? = null,
    @SerialName("sub_title")
    val subTitle: String? = null,
    val url: String? = null,
)

@Serializable
@Keep
data class ContentFourImageDto(
    val banner: String? = null,
    val id: Int? = null,
    val link: String? = null,
    @SerialName("mobile_banner")
    val mobileBanner: String? = null,
)

    /**
     * Nested DTOs are separate serializable types, not properties of BrandCmsResponse, so decoding
     * the outer class never fills them.
     */
    @Serializable
    @Keep
    data class ContentMainCatDto(
        val id: Int? = null,
        val image: String? = null,
        val link: String? = null,
        @SerialName("mobile_image")
        val mobileImage: String? = null,
        val name: String? = null,
        @SerialName("sub_title")
        val subTitle: String? = null
    )

    /**
     * sliderTiming, sort and the target ids are kept as nullable strings; absent keys decode to
     * null.
     */
    @Serializable
    @Keep
    data class ContentMainBannerDto(
        val alt: String? = null,
        val id: Int? = null,
        @SerialName("link_")
        val link: String? = null,
        val mobmedia: String? = null,
        @SerialName("slider_timing")
        val sliderTiming: String? = null,
        val sort: String? = null,
        val type: String? = null,
        @SerialName("target_type")
        val targetType: String? = null,
        @SerialName("target_category_id")
        val targetCategoryId: String? = null,
        @SerialName("target_page_title")
        val targetPageTitle: String? = null,
        val static: String? = null,
        @SerialName("target_block_type")
        val targetBlockType: String? = null,
        @SerialName("target_brand_id")
        val targetBrandId: String? = null
    )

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
         * Every field defaults to null, so a key missing from the JSON decodes to null rather than
         * failing. Callers must handle null at each level.
         */
        @Keep
        @Serializable
        data class PriceRangeDto(
            @SerialName("maximum_price")
            val maximumPrice: MaximumPriceDto? = null,
            @SerialName("minimum_price")
            val minimumPrice: MinimumPriceDto? = null,
        ) {
            @Keep
            @Serializable
            data class MaximumPriceDto(
                @SerialName("discount")
                val discount: DiscountDto? = null,
                @SerialName("final_price")
                val finalPrice: FinalPriceDto? = null,
                @SerialName("regular_price")
                val regularPrice: RegularPriceDto? = null,
            ) {
                /**
                 * percentOff is a Double, so a fractional percentage such as 12.5 decodes
                 * unchanged.
                 */
                @Keep
                @Serializable
                data class DiscountDto(
                    @SerialName("amount_off")
                    val amountOff: Int? = null,
                    @SerialName("percent_off")
                    val percentOff: Double? = null
                )

                @Keep
                @Serializable
                data class FinalPriceDto(
                    @SerialName("currency")
                    val currency: String? = null,
                    @SerialName("value")
                    val value: Double? = null
                )

                @Keep
                @Serializable
                data class RegularPriceDto(
                    @SerialName("currency")
                    val currency: String? = null,
                    @SerialName("value")
                    val value: Double? = null
                )
            }

            /**
             * Every price part defaults to null, so a missing key decodes as null instead of
             * failing, and callers must handle absent prices.
             */
            @Serializable
            @Keep
            data class MinimumPriceDto(
                val discount: DiscountDto? = null,
                @SerialName("final_price")
                val finalPrice: FinalPriceDto? = null,
                @SerialName("regular_price")
                val regularPrice: RegularPriceDto? = null
            ){
                @Serializable
                @Keep
                data class DiscountDto(
                    @SerialName("amount_off")
                    val amountOff: Int? = null,
                    @SerialName("percent_off")
                    val percentOff: Double? = null
                )
                @Serializable
                @Keep
                data class FinalPriceDto(
                    val currency: String? = null,
                    val `value`: Double? = null
                )
                @Serializable
                @Keep
                data class RegularPriceDto(
                    val currency: String? = null,
                    val `value`: Double? = null
                )
            }
        }

        @Serializable
        @Keep
        data class ThumbnailDto(
            val label: String? = null,
            val url: String? = null
        )
    }
}
