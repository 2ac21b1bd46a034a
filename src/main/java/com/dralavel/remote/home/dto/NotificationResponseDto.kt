/*
 * Holds a notification's title, body, link, type, id and image; every field defaults to null, so
 * any key may be absent from the input.
 */
package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NotificationResponseDto(
    val title: String? = null,
    val body: String? = null,
    val linkId: String? = null,
    val type: String? = null,
    val id: String? = null,
    val image: String? = null
)
