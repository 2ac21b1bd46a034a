/*
 * Declares the serializable content block of the home CMS response, whose nested lists reuse the
 * four-image and product types of HomeCmsResponseDto.
 */
package com.dralavel.remote.home.dto

import kotlinx.serialization.Serializable
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ContentFourImageDto
import com.dralavel.remote.home.dto.HomeCmsResponseDto.ProductCmsDto

@Serializable
data class Content(
    val alt: String?,
    val blockTitle: String?,
    val blockType: String?,
    val contentFourImage: List<ContentFourImageDto>?,
    val enable: Boolean?,
    val id: Long?,
    val image: String?,
    val isBackgroundFull: Boolean?,
    val link: String?,
    val linkId: String?,
    val linkText: String?,
    val linkType: String?,
    val mainTitle: String?,
    val mobileImage: String?,
    val offerEndDate: String?,
    val offerLabel: String?,
    val productCount: Int?,
    val products: List<ProductCmsDto>?,
    val title: String?
)
