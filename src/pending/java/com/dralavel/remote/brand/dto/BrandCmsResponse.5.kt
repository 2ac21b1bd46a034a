/*
 * Serializable holders for brand content, nested in BrandCmsResponse; each field is nullable and
 * defaults to null, so keys missing from the input decode as null.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BrandCmsResponse {
    private val link: String? = null
@Serializable
@Keep
data class ContentCustomElementDto(
    val id: Int? = null,
    val linkLabel: String? = null,
    val mobileImageurl: String? = null,
    val name: String? = null,
    val subTitle: String? = null,
    val url: String? = null,
)

@Serializable
@Keep
data class ContentFourImageDto(
    val banner: String? = null,
    val id: Int? = null,
    val link: String? = null,
    val mobileBanner: String? = null,
)

}
