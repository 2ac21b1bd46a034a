package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Defaults apply only when a key is absent; an explicit JSON null still gives null, so every field
 * needs a null check. The link and target fields exist because BlockContentDto.images entries are
 * parsed with this same type.
 */
@Keep
@Serializable
data class HomeCmsResponseDto(
    val appMsg: String? = "",
    val code: Int? = 0,
    val data: List<HomeTypeDto>? = emptyList(),
    val alt: String? = null,
    val link: String? = null,
    val targetType: String? = null,
    val targetBlockType: String? = null,
    val targetBrandId: String? = null,
    val static: String? = null,
    val targetPageTitle: String? = null
) {
    @Keep
    @Serializable
    data class HomeTypeDto(
        val blockTitle: String? = "",
        val blockType: Int? = 0,
        val class_: String? = "",
        val content: BlockContentDto? = null
    )

    /**
     * Each images entry is a full HomeCmsResponseDto, so its own data list can nest further
     * blocks.
     */
    @Keep
    @Serializable
    data class BlockContentDto(
        val banner: String? = "",
        val btnText: String? = "",
        val id: Int? = 0,
        val image: String? = "",
        val images: List<HomeCmsResponseDto>? = emptyList(),
        val link: String? = "",
        val mainBanner: List<ContentMainBannerDto>? = emptyList()
    )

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
}
