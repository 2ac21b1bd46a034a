/*
 * Describes with kotlinx.serialization the JSON of a saved-card token response: a top-level token
 * record that may hold a nested card, which may in turn hold issuer details. Every property is
 * nullable and defaults to null, so a missing key decodes to null instead of failing. @Keep stops
 * code shrinking from removing or renaming these classes.
 */
package com.lansarix.cariboucoffee.remote.payment.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class CreateSavedCardTokenResponseDto(
    @SerialName("card") val card: CardDto? = null,
    @SerialName("created") val created: Long? = null,
    @SerialName("id") val id: String? = null,
    @SerialName("livemode") val liveMode: Boolean? = null,
    @SerialName("object") val objectData: String? = null,
    @SerialName("status") val status: String? = null,
    @SerialName("type") val type: String? = null,
    @SerialName("used") val used: Boolean? = null,
) {

    @Serializable
    @Keep
    internal data class CardDto(
        @SerialName("brand") val brand: String? = null,
        @SerialName("customer") val customer: String? = null,
        @SerialName("exp_month") val expMonth: Int? = null,
        @SerialName("exp_year") val expYear: Int? = null,
        @SerialName("fingerprint") val fingerprint: String? = null,
        @SerialName("firstEight") val firstEight: String? = null,
        @SerialName("firstSix") val firstSix: String? = null,
        @SerialName("funding") val funding: String? = null,
        @SerialName("id") val id: String? = null,
        @SerialName("issuer") val issuer: IssuerDto? = null,
        @SerialName("lastFour") val lastFour: String? = null,
        @SerialName("name") val name: String? = null,
        @SerialName("object") val objectX: String? = null,
        @SerialName("on_file") val onFile: Boolean? = null,
        @SerialName("scheme") val scheme: String? = null,
    ) {

        /**
         * Has no properties, so it serializes as an empty JSON object.
         */
        @Serializable
        @Keep
        internal class AddressDto {
        }

        /**
         * Decoded from the card's "issuer" object. All three fields are nullable, so a partial
         * object still decodes.
         */
        @Serializable
        @Keep
        internal data class IssuerDto(
            @SerialName("bank") val bank: String? = null,
            @SerialName("country") val country: String? = null,
            @SerialName("id") val id: String? = null,
        )
    }
}
