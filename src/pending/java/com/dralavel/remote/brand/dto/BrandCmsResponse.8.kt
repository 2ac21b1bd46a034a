/*
 * Declares kotlinx.serialization classes for decoding a product's price range from a brand CMS
 * JSON response, mapping snake_case keys to camelCase properties. Every property is nullable with
 * a null default, so an absent key decodes to null instead of failing. @Keep keeps the classes
 * through code shrinking.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds no properties and only scopes the nested DTOs.
 */
@Keep
@Serializable
class BrandCmsResponse {

    @Keep
    @Serializable
    class ProductCmsDto {

        /**
         * Pairs an optional maximum and minimum price object.
         */
        @Keep
        @Serializable
        data class PriceRangeDto(
            @SerialName("maximum_price")
            val maximumPrice: MaximumPriceDto? = null,
            @SerialName("minimum_price")
            val minimumPrice: MinimumPriceDto? = null,
        ) {
            @Keep
            @Serializable
            data class MaximumPriceDto(
                @SerialName("discount")
                val discount: DiscountDto? = null,
                @SerialName("final_price")
                val finalPrice: FinalPriceDto? = null,
                @SerialName("regular_price")
                val regularPrice: RegularPriceDto? = null,
            ) {
                /**
                 * amount_off must be a whole JSON number, while percent_off may carry a fraction
                 * such as 12.5.
                 */
                @Keep
                @Serializable
                data class DiscountDto(
                    @SerialName("amount_off")
                    val amountOff: Int? = null,
                    @SerialName("percent_off")
                    val percentOff: Double? = null
                )

                /**
                 * Currency stays a separate string, and value is not converted.
                 */
                @Keep
                @Serializable
                data class FinalPriceDto(
                    @SerialName("currency")
                    val currency: String? = null,
                    @SerialName("value")
                    val value: Double? = null
                )

                /**
                 * Has the same shape as FinalPriceDto but is a separate type, so the compiler
                 * rejects one where the other is expected.
                 */
                @Keep
                @Serializable
                data class RegularPriceDto(
                    @SerialName("currency")
                    val currency: String? = null,
                    @SerialName("value")
                    val value: Double? = null
                )
            }
        }
    }
}
