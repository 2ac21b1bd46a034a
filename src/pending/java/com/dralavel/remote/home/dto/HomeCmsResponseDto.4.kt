package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties are private, so other code cannot read them. Every field in these DTOs defaults
 * to null, so a missing JSON key decodes to null instead of throwing MissingFieldException.
 */
@Keep
@Serializable
data class HomeCmsResponseDto(
    @SerialName("targetType") private val targetType: String? = null,
    @SerialName("targetBlockType") private val targetBlockType: String? = null
) {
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

}
