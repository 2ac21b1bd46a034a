/*
 * Plain serializable holder for a block of entries; every property is nullable with a null
 * default, so keys missing from the input decode as null.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FarmIconsDto(
    val blockId: Long? = null,
    val blockType: String? = null,
    val contentMainCat: List<ContentMainCatDto?>? = null,
    val enable: Boolean? = null,
    val title: String? = null
) {
    /**
     * One element of contentMainCat, where every field is nullable too.
     */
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
}
