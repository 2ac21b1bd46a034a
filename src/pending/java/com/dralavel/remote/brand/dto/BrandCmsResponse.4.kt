/*
 * Kotlinx-serialization models for a brand CMS payload: an outer object holding optional alt text
 * and a link, with nested category and banner DTOs. Every field is nullable and defaults to null,
 * so absent keys decode as null.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BrandCmsResponse(
    val alt: String? = null,
    val link: String? = null
) {

    /**
     * Nested types share only the enclosing name, not its fields.
     */
    @Keep
    @Serializable
    data class ContentAllCategoryDto(
        val categoryDetailLink: String? = null,
        val id: Int? = null,
        val linkLabel: String? = null,
        val mobileImageurl: String? = null,
        val name: String? = null,
        val subTitle: String? = null,
        val targetCategoryId: String? = null,
        val targetProductId: String? = null,
        val targetBlockType: String? = null,
        val targetType: String? = null,
        val url: String? = null
    )

    @Keep
    @Serializable
    data class ContentBannerDto(
        val alt: String? = null,
        val id: Int? = null,
        val link: String? = null,
        val mobileImage: String? = null,
        val type: String? = null
    )
}
