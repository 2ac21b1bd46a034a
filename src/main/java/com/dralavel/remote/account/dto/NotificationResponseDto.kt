/*
 * Models a notification block for kotlinx.serialization; every property defaults to null, so
 * missing keys decode as null instead of failing.
 */
package com.dralavel.remote.account.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class NotificationResponseDto(
    val blockId: String? = null,
    val blockType: String? = null,
    val content: List<ContentDto?>? = null,
    val enable: Boolean? = null
){
    /**
     * Each entry of content; the list itself may also hold null items.
     */
    @Serializable
    @Keep
    data class ContentDto(
        val attribute: String? = null,
        val context: String? = null,
        val id: Int? = null,
        val text: String? = null
    )
}
