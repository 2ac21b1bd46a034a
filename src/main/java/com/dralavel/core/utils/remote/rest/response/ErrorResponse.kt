/*
 * Error body with optional status and message; missing keys decode as null.
 */
package com.dralavel.core.utils.remote.rest.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ErrorResponse(
    @Keep val status: Boolean? = null,
    @Keep val message: String? = null
)
