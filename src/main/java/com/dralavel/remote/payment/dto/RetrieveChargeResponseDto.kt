/*
 * Describes the JSON body of a retrieved payment charge as kotlinx.serialization data classes: one
 * top-level class with nested types for its sub-objects. Every property is nullable and defaults
 * to null, so a key missing from the payload decodes to null instead of failing. @Keep on each
 * class stops Android code shrinking from removing or renaming the classes.
 */
package com.dralavel.remote.payment.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Top-level charge; post and redirect are separate types with the same status and url fields.
 */
@Keep
@Serializable
data class RetrieveChargeResponseDto(
    val id: String? = null,
    val post: PostDto? = null,
    val redirect: RedirectDto? = null,
    val response: ResponseDto? = null,
    val saveCard: Boolean? = null,
    val source: SourceDto? = null,
    val status: String? = null,
    val customer: CustomerDto? = null
) {
    @Keep
    @Serializable
    data class ResponseDto(
        val code: String? = null,
        val message: String? = null
    )

    @Keep
    @Serializable
    data class TransactionDto(
        val amount: Int? = null,
        val asynchronous: Boolean? = null,
        val authorizationId: String? = null,
        val created: String? = null,
        val currency: String? = null,
        val expiry: ExpiryDto? = null,
        val timezone: String? = null
    ) {
        @Keep
        @Serializable
        data class ExpiryDto(
            val period: Int? = null,
            val type: String? = null
        )
    }

    /**
     * Its nested ResponseDto is a distinct type from the outer ResponseDto despite identical
     * fields, so values of one cannot be passed where the other is expected.
     */
    @Keep
    @Serializable
    data class GatewayDto(
        val response: ResponseDto? = null
    ) {
        @Keep
        @Serializable
        data class ResponseDto(
            val code: String? = null,
            val message: String? = null
        )
    }

    @Keep
    @Serializable
    data class SourceDto(
        val channel: String? = null,
        val id: String? = null,
        val objectX: String? = null,
        val onFile: Boolean? = null,
        val paymentMethod: String? = null,
        val paymentType: String? = null,
        val type: String? = null
    )

    @Keep
    @Serializable
    data class CustomerDto(
        val email: String? = null,
        val firstName: String? = null,
        val id: String? = null,
        val phone: PhoneDto? = null
    ) {
        @Keep
        @Serializable
        data class PhoneDto(
            val countryCode: String? = null,
            val number: String? = null
        )
    }

    /**
     * Unlike CustomerDto, email and sms here are Boolean flags rather than text.
     */
    @Keep
    @Serializable
    data class ReceiptDto(
        val email: Boolean? = null,
        val id: String? = null,
        val sms: Boolean? = null
    )

    @Keep
    @Serializable
    data class PostDto(
        val status: String? = null,
        val url: String? = null
    )

    @Keep
    @Serializable
    data class RedirectDto(
        val status: String? = null,
        val url: String? = null
    )

    @Keep
    @Serializable
    data class ReferenceDto(
        val acquirer: String? = null,
        val gateway: String? = null,
        val order: String? = null,
        val payment: String? = null,
        val track: String? = null,
        val transaction: String? = null
    )

    @Keep
    @Serializable
    data class MerchantDto(
        val country: String? = null,
        val currency: String? = null,
        val id: String? = null
    )

    /**
     * Here created is a Long, while TransactionDto declares created as a String, so the two decode
     * from different JSON value types.
     */
    @Keep
    @Serializable
    data class ActivityDto(
        val amount: Int? = null,
        val created: Long? = null,
        val currency: String? = null,
        val id: String? = null,
        val objectX: String? = null,
        val remarks: String? = null,
        val status: String? = null
    )
}
