/*
 * Models a request body holding a Google Pay token: a type string plus nested token data with
 * signature, signed message, protocol version and an intermediate signing key. Every property is
 * nullable with a null default.
 */
package com.dralavel.remote.payment.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GooglePayTokenRequestDto(
    val tokenData: GPayDataDto? = null,
    val type: String? = null,
) {
    @Keep
    @Serializable
    data class GPayDataDto(
        val intermediateSigningKey: IntermediateSigningKeyDto? = null,
        val protocolVersion: String? = null,
        val signature: String? = null,
        val signedMessage: String? = null,
    ) {
        @Keep
        @Serializable
        data class IntermediateSigningKeyDto(
            val signatures: List<String>? = null,
            val signedKey: String? = null,
        )
    }
}
