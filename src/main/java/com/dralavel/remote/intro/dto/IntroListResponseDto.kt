/*
 * Models the intro list response as a nullable main title plus a nullable list of items, each with
 * every field defaulting to null. Each item is encoded through IntroItemDtoSerializer, so item
 * keys come from that serializer's descriptor.
 */
package com.dralavel.remote.intro.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IntroListResponseDto(
    val mainTitle: String? = null,
    val introItems: List<IntroItemDto>? = null,
) {
    @Keep
    @Serializable(with = IntroItemDtoSerializer::class)
    data class IntroItemDto(
        val id: Int? = null,
        val title: String? = null,
        val image: String? = null,
        val images: String? = null,
        val link: String? = null,
        @SerialName("mobile_image")
        val mobileImage: String? = null,
        @SerialName("mobile_images")
        val mobileImages: String? = null,
    )
}
