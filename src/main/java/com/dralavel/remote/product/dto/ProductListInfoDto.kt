/*
 * Holds one product list block as read from the remote source: an id and type plus two optional
 * lists, one of category entries and one of four-image banner entries. Every field defaults to
 * null, so any absent key leaves it null.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The list elements are nullable as well, so a null inside either array decodes without error.
 */
@Keep
@Serializable
data class ProductListInfoDto(
        val blockId: Long? = null,
        val blockType: String? = null,
        val content: MutableList<CategoryContentDto?>? = null,
        val contentFourImage: MutableList<ContentFourImageDto?>? = null
) {
    @Keep
    @Serializable
    data class ContentFourImageDto(
            val id: Int? = null,
            val link: String? = null,
            val mobileBanner: String? = null)

    @Keep
    @Serializable
    data class CategoryContentDto(
            val id: Int? = null,
            val link: String? = null,
            val mobileImage: String? = null,
            val name: String? = null,
            val title: String? = null,
            val targetCategoryId: String? = null)
}
