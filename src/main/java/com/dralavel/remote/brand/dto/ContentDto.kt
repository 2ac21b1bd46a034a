/*
 * Holds one content block of a brand CMS payload as a kotlinx.serialization model. Every property
 * is nullable and defaults to null, so a JSON object that leaves out any key still decodes. The
 * @SerialName annotations map the snake_case keys onto camelCase properties. Nested four-image
 * entries and products reuse the ContentFourImageDto and ProductCmsDto types nested in
 * BrandCmsResponse.
 */
package com.dralavel.remote.brand.dto

import com.dralavel.remote.brand.dto.BrandCmsResponse.ContentFourImageDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentDto(
    val alt: String? = null,
    @SerialName("block_title")
    val blockTitle: String? = null,
    @SerialName("block_type")
    val blockType: String? = null,
    @SerialName("content_four_image")
    val contentFourImage: List<ContentFourImageDto>? = null,
    val enable: Boolean? = null,
    val id: Long? = null,
    val image: String? = null,
    @SerialName("is_background_full")
    val isBackgroundFull: Boolean? = null,
    val link: String? = null,
    @SerialName("link_id")
    val linkId: String? = null,
    @SerialName("link_text")
    val linkText: String? = null,
    @SerialName("link_type")
    val linkType: String? = null,
    @SerialName("main_title")
    val mainTitle: String? = null,
    @SerialName("mobile_image")
    val mobileImage: String? = null,
    @SerialName("offer_end_date")
    val offerEndDate: String? = null,
    @SerialName("offer_label")
    val offerLabel: String? = null,
    @SerialName("product_count")
    val productCount: Int? = null,
    val products: List<ProductCmsDto>? = null,
    val title: String? = null,
    @SerialName("target_category_id")
    val targetCategoryId: String? = null,
    @SerialName("target_product_id")
    val targetProductId: String? = null,
    @SerialName("target_type")
    val targetType: String? = null,
    @SerialName("target_block_type")
    val targetBlockType: String? = null
) {
    /**
     * Differs from the data-class default in its prefix: the text starts with "Content(" rather
     * than "ContentDto(". It lists every property in declaration order.
     */
    override fun toString(): String =
        "Content(alt=$alt, blockTitle=$blockTitle, blockType=$blockType, contentFourImage=$contentFourImage, enable=$enable, id=$id, image=$image, isBackgroundFull=$isBackgroundFull, link=$link, linkId=$linkId, linkText=$linkText, linkType=$linkType, mainTitle=$mainTitle, mobileImage=$mobileImage, offerEndDate=$offerEndDate, offerLabel=$offerLabel, productCount=$productCount, products=$products, title=$title, targetCategoryId=$targetCategoryId, targetProductId=$targetProductId, targetType=$targetType, targetBlockType=$targetBlockType)"
}
