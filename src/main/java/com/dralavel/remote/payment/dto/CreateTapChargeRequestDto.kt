/*
 * Describes the body of a charge-creation request as a tree of serializable data classes. The
 * outer class holds the amount, currency and flags, and nested classes hold the customer,
 * merchant, callback URLs, receipt choices, references and payment source. Every property is
 * nullable and defaults to null, so a caller can set just the fields it needs. The classes have no
 * behavior beyond the members generated for data classes.
 */
package com.dralavel.remote.payment.dto

import androidx.annotation.Keep

@kotlinx.serialization.Serializable
@Keep
data class CreateTapChargeRequestDto(
    val amount: Double? = null,
    val currency: String? = null,
    val customer: CustomerDto? = null,
    val customerInitiated: Boolean? = null,
    val description: String? = null,
    val merchant: MerchantDto? = null,
    val post: PostDto? = null,
    val receipt: ReceiptDto? = null,
    val redirect: RedirectDto? = null,
    val reference: ReferenceDto? = null,
    val saveCard: Boolean? = null,
    val source: SourceDto? = null,
    val threeDSecure: Boolean? = null
) {
    @kotlinx.serialization.Serializable
    @Keep
    data class CustomerDto(
        val customerId: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val phone: PhoneDto? = null
    ) {
        /**
         * Holds the phone as a country code and a number, both as strings.
         */
        @kotlinx.serialization.Serializable
        @Keep
        data class PhoneDto(
            val countryCode: String? = null,
            val number: String? = null
        )
    }

    @kotlinx.serialization.Serializable
    @Keep
    data class MerchantDto(
        val id: String? = null
    )

    @kotlinx.serialization.Serializable
    @Keep
    data class PostDto(
        val url: String? = null
    )

    /**
     * Holds one flag for email receipts and one for SMS receipts; each stays null unless set.
     */
    @kotlinx.serialization.Serializable
    @Keep
    data class ReceiptDto(
        val email: Boolean? = null,
        val sms: Boolean? = null
    )

    @kotlinx.serialization.Serializable
    @Keep
    data class RedirectDto(
        val url: String? = null
    )

    /**
     * Pairs an order reference with a transaction reference.
     */
    @kotlinx.serialization.Serializable
    @Keep
    data class ReferenceDto(
        val order: String? = null,
        val transaction: String? = null
    )

    /**
     * Identifies the payment source by its id alone.
     */
    @kotlinx.serialization.Serializable
    @Keep
    data class SourceDto(
        val id: String? = null
    )
}
