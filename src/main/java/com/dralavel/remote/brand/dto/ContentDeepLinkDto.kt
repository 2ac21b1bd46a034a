/*
 * Holds one CMS content block as decoded from JSON. Every property is nullable and defaults to
 * null, so a payload that lacks any of these keys still decodes. The SerialName annotations map
 * the snake_case wire keys onto camelCase properties, and the two nested lists reuse
 * ContentFourImageDto and ProductCmsDto from BrandCmsResponse.
 */
package com.dralavel.remote.brand.dto

import kotlinx.serialization.SerialName
import com.dralavel.remote.brand.dto.BrandCmsResponse.ContentFourImageDto
import com.dralavel.remote.brand.dto.BrandCmsResponse.ProductCmsDto
import kotlinx.serialization.Serializable

/**
 * The SerialName string, not the Kotlin property name, is the JSON key that is read. Renaming a
 * property keeps decoding intact, but editing a SerialName value changes which key fills it. id is
 * a Long while productCount is an Int. offerEndDate is kept as raw text, and nothing here parses
 * it.
 */
@Serializable
data class ContentDeepLinkDto(
        @SerialName(value = "alt")
        val alt: kotlin.String? = null,
        @SerialName(value = "block_title")
        val blockTitle: kotlin.String? = null,
        @SerialName(value = "block_type")
        val blockType: kotlin.String? = null,
        @SerialName(value = "content_four_image")
        val contentFourImage: List<ContentFourImageDto>? = null,
        @SerialName(value = "enable")
        val enable: kotlin.Boolean? = null,
        @SerialName(value = "id")
        val id: kotlin.Long? = null,
        @SerialName(value = "image")
        val image: kotlin.String? = null,
        @SerialName(value = "is_background_full")
        val isBackgroundFull: kotlin.Boolean? = null,
        @SerialName(value = "link")
        val link: kotlin.String? = null,
        @SerialName(value = "link_id")
        val linkId: kotlin.String? = null,
        @SerialName(value = "link_text")
        val linkText: kotlin.String? = null,
        @SerialName(value = "link_type")
        val linkType: kotlin.String? = null,
        @SerialName(value = "main_title")
        val mainTitle: kotlin.String? = null,
        @SerialName(value = "mobile_image")
        val mobileImage: kotlin.String? = null,
        @SerialName(value = "offer_end_date")
        val offerEndDate: kotlin.String? = null,
        @SerialName(value = "offer_label")
        val offerLabel: kotlin.String? = null,
        @SerialName(value = "product_count")
        val productCount: kotlin.Int? = null,
        @SerialName(value = "products")
        val products: List<ProductCmsDto>? = null,
        @SerialName(value = "title")
        val title: kotlin.String? = null,
        @SerialName(value = "target_category_id")
        val targetCategoryId: kotlin.String? = null,
        @SerialName(value = "target_product_id")
        val targetProductId: kotlin.String? = null,
        @SerialName(value = "target_type")
        val targetType: kotlin.String? = null,
        @SerialName(value = "target_block_type")
        val targetBlockType: kotlin.String? = null
)
