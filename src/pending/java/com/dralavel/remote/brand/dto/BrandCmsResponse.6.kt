/*
 * Models a brand CMS payload for kotlinx.serialization: the outer class holds one item's alt,
 * image and link, and two nested data classes describe main-category and main-banner entries.
 * Every property is nullable with a null default, so a key missing from the JSON decodes to null
 * instead of failing.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BrandCmsResponse {
    private val alt: String? = null
    private val image: String? = null
    private val link: String? = null

    @Serializable
    @Keep
    data class ContentMainCatDto(
        val id: Int? = null,
        val image: String? = null,
        val link: String? = null,
        val mobileImage: String? = null,
        val name: String? = null,
        val subTitle: String? = null
    )

    /**
     * Banner targeting fields such as targetCategoryId and targetBrandId are typed as strings, not
     * numbers.
     */
    @Serializable
    @Keep
    data class ContentMainBannerDto(
        val alt: String? = null,
        val id: Int? = null,
        val link: String? = null,
        val mobmedia: String? = null,
        val sliderTiming: String? = null,
        val sort: String? = null,
        val type: String? = null,
        val targetType: String? = null,
        val targetCategoryId: String? = null,
        val targetPageTitle: String? = null,
        val static: String? = null,
        val targetBlockType: String? = null,
        val targetBrandId: String? = null
    )
}
