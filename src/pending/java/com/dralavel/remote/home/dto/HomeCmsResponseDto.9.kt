package com.dralavel.remote.home.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
class HomeCmsResponseDto(
    @SerialName("ecommerce"           ) var ecommerce            : EcommerceDto?           = EcommerceDto(),
) {
    @Keep
    @Serializable
    class ProductCmsDto(
        @SerialName("products"            ) var products           : ProductWrapper?                   = null,
    ) {

        @Keep
        @Serializable
        class PriceRangeDto(
            @SerialName("maximum_price") var maximumPrice: MaximumPriceDto? = null

        ) {
            @Keep
            @Serializable
            data class MaximumPriceDto(
                @SerialName("discount"      ) val discount      : DiscountDto?      = null,
                @SerialName("final_price"   ) val finalPrice    : FinalPriceDto?    = null,
                @SerialName("regular_price" ) val regularPrice  : RegularPriceDto?  = null
            ) {
                /**
                 * Every field defaults to null, so a discount missing either key still decodes.
                 * Callers must handle null amounts.
                 */
                @Keep
                @Serializable
                data class DiscountDto(
                    @SerialName("amount_off"   ) val amountOff    : Double? = null,
                    @SerialName("percent_off" ) val percentOff : Double? = null
                )
                /**
                 * Currency and value are decoded separately, and either may be null.
                 */
                @Keep
                @Serializable
                data class FinalPriceDto(
                    @SerialName("currency" ) val currency : String?     = null,
                    @SerialName("value"    ) val value    : Double? = null
                )
                @Keep
                @Serializable
                data class RegularPriceDto(
                    @SerialName("currency" ) val currency : String?     = null,
                    @SerialName("value"    ) val value    : Double? = null
                )
            }
        }
    }
}
