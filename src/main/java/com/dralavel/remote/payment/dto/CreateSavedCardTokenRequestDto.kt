/*
 * Serializable request body that wraps one nested object holding a card id and a customer id.
 */
package com.dralavel.remote.payment.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CreateSavedCardTokenRequestDto(
    val savedCardRequestData: CreateSavedCardTokenRequestDataDto? = null
) {
    /**
     * Both fields are nullable and default to null, so an empty instance can be built.
     */
    @Serializable
    @Keep
    data class CreateSavedCardTokenRequestDataDto(
        val cardId: String? = null,
        val customerId: String? = null
    )
}
