/*
 * Maps a JSON response with a status, a message and an optional object under the "data" key.
 */
package com.dralavel.bravetor.data.remote.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys decode as null.
 */
@Serializable
@Keep
data class BraveTorResponseDto(
    @Keep @SerialName("data") val responseData: DataDto? = null,
    @Keep val message: String? = null,
    @Keep val status: Boolean? = null,
) {
    @Serializable
    @Keep
    data class DataDto(
        @Keep val id: Int? = null,
        @Keep val message: String? = null
    )
}
