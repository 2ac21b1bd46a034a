/*
 * Describes one CMS block for kotlinx.serialization: a block holds a list of content entries, and
 * each entry may hold sub-content entries. Every field defaults to null, so a missing JSON key
 * decodes as null instead of failing.
 */
package com.dralavel.remote.account.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CaldezaCmsResponseItemDto(
    val blockId: Long? = null,
    val blockType: String? = null,
    val content: List<ContentDto>? = null,
    val enable: Boolean? = null,
    val mainTitle: String? = null,
) {
    @Keep
    @Serializable
    data class ContentDto(
        val banner: String? = null,
        val description: String? = null,
        val id: Int? = null,
        val mainTitle: String? = null,
        val mobileBanner: String? = null,
        val subContent: List<SubContentDto>? = null,
        val subText: String? = null,
        val subTitle: String? = null,
        val title: String? = null,
        val viewAllLink: String? = null,
        val viewAllText: String? = null,
    ) {
        /**
         * Nested entry that repeats only the banner, id and subText fields of its parent.
         */
        @Keep
        @Serializable
        data class SubContentDto(
            val banner: String? = null,
            val id: Int? = null,
            val mobileBanner: String? = null,
            val subText: String? = null,
        )
    }
}
