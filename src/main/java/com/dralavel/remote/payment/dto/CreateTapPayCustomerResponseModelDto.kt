/*
 * Holds a customer-creation response as a kotlinx.serialization model; each property is nullable
 * with a null default, so any key missing from the payload decodes as null instead of failing.
 */
package com.dralavel.remote.payment.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CreateTapPayCustomerResponseModelDto(
    val created: String? = null,
    val currency: String? = null,
    val description: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val id: String? = null,
    val lastName: String? = null,
    val liveMode: Boolean? = null,
    val merchantId: String? = null,
    val metadata: MetadataDto? = null,
    val middleName: String? = null,
    @SerialName("object")
    val objectX: String? = null,
    val phone: PhoneDto? = null
) {
    @Serializable
    @Keep
    data class MetadataDto(
        val sampleString1: String? = null,
        val sampleString3: String? = null
    )

    @Serializable
    @Keep
    data class PhoneDto(
        val countryCode: String? = null,
        val number: String? = null
    )
}
