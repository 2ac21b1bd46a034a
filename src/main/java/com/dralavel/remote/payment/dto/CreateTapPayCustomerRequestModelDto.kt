/*
 * Defines the JSON body for creating a payment customer, serialized by kotlinx.serialization, with
 * metadata and phone as nested objects.
 */
package com.dralavel.remote.payment.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so callers set only known fields; under default Json settings,
 * fields left at their defaults are left out of the output.
 */
@Keep
@Serializable
data class CreateTapPayCustomerRequestModelDto(
    val currency: String? = null,
    val description: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val metadata: MetadataDto? = null,
    val middleName: String? = null,
    val phone: PhoneDto? = null,
) {
    @Keep
    @Serializable
    data class MetadataDto(
        val sampleString1: String? = null,
        val sampleString3: String? = null,
    )


    @Keep
    @Serializable
    data class PhoneDto(
        val countryCode: String? = null,
        val number: String? = null,
    )
}
