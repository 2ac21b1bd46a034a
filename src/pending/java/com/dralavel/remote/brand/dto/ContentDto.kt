package com.dralavel.remote.brand.dto

import kotlinx.serialization.Serializable

@Serializable
data class ContentDto(
    val alt: String? = null,
    val blockTitle: String? = null,
    val blockType: String? = null,
    val contentFourImage: List<ContentFourImageDto>? = null,
    val enable: Boolean? = null,
    val id: Long? = null,
    val image: String? = null,
    val isBackgroundFull: Boolean? = null,
    val link: String? = null,
    val linkId: String? = null,
    val linkText: String? = null,
    val linkType: String? = null,
    val mainTitle: String? = null,
    val mobileImage: String? = null,
    val offerEndDate: String? = null,
    val offerLabel: String? = null,
    val productCount: Int? = null,
    val products: List<ProductCmsDto>? = null,
    val title: String? = null,
    val targetCategoryId: String? = null,
    val targetProductId: String? = null,
    val targetType: String? = null,
    val targetBlockType: String? = null
) {
    /**
     * The printed label is "Content", not the class name, which matters when searching logs for
     * this type.
     */
    override fun toString(): String =
        "Content(alt=$alt, blockTitle=$blockTitle, blockType=$blockType, contentFourImage=$contentFourImage, enable=$enable, id=$id, image=$image, isBackgroundFull=$isBackgroundFull, link=$link, linkId=$linkId, linkText=$linkText, linkType=$linkType, mainTitle=$mainTitle, mobileImage=$mobileImage, offerEndDate=$offerEndDate, offerLabel=$offerLabel, productCount=$productCount, products=$products, title=$title, targetCategoryId=$targetCategoryId, targetProductId=$targetProductId, targetType=$targetType, targetBlockType=$targetBlockType)"
}
