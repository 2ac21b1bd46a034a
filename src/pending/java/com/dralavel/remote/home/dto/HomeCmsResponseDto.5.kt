package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class HomeCmsResponseDto(
    @SerialName("alt") val alt: String? = null,
    @SerialName("link") val link: String? = null,
    @SerialName("target_type") val targetType: String? = null,
    @SerialName("target_block_type") val targetBlockType: String? = null,
    @SerialName("static") val static: String? = null,
    @SerialName("target_page_title") val targetPageTitle: String? = null,
    
){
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
}
