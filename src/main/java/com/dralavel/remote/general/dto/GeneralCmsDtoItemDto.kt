/*
 * Carries one CMS block for kotlinx.serialization; every property, nested content included, is
 * nullable and defaults to null, so absent keys simply stay null.
 */
package com.dralavel.remote.general.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GeneralCmsDtoItemDto(
    val blockId: Long? = null,
    val blockType: String? = null,
    val content: ContentDto? = null,
    val enable: String? = null,
    val title: String? = null
) {
    @Keep
    @Serializable
    data class ContentDto(
        val contentDescription: String? = null,
        val contentTitle: String? = null,
        val sortOrder: String? = null,
    )
}
