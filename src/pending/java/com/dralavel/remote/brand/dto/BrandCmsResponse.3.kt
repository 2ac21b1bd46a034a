/*
 * Models a brand CMS JSON response for kotlinx.serialization: a DataDto payload, an ordered list
 * of module names, and two nested category DTOs with identical fields.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing.
 */
@Serializable
@Keep
data class BrandCmsResponse(
    @SerialName("data")
    val data: DataDto? = null,
    @SerialName("modulesLoadedOrder")
    val modulesLoadedOrder: List<String?>? = null
) {
    @Serializable
    @Keep
    data class ContentAllCategoriesBrandDto(
        @SerialName("categoryDetailLink")
        val categoryDetailLink: String? = null,
        @SerialName("id")
        val id: Int? = null,
        @SerialName("mobileImageurl")
        val mobileImageurl: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("subTitle")
        val subTitle: String? = null,
        @SerialName("url")
        val url: String? = null
    )

    /**
     * Same fields and JSON keys as ContentAllCategoriesBrandDto, so one JSON object decodes into
     * either class.
     */
    @Serializable
    @Keep
    data class ContentAllCategoriesBrandMobileDto(
        @SerialName("categoryDetailLink")
        val categoryDetailLink: String? = null,
        @SerialName("id")
        val id: Int? = null,
        @SerialName("mobileImageurl")
        val mobileImageurl: String? = null,
        @SerialName("name")
        val name: String? = null,
        @SerialName("subTitle")
        val subTitle: String? = null,
        @SerialName("url")
        val url: String? = null
    )
}
