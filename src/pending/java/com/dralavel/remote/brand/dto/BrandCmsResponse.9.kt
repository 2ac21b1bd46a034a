/*
 * Describes the shape of a brand CMS response for kotlinx.serialization: a list of items, each
 * pairing a CMS block with its products, and each product carrying a name, SKU, thumbnail and a
 * nested minimum price with optional discount, final and regular prices.
 */
package com.dralavel.remote.brand.dto

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BrandCmsResponse : ArrayList<BrandCmsResponse.BrandCmsResponseItem>(){
    @Serializable
    @Keep
    data class BrandCmsResponseItem(
        val cms_block: CMSBlock,
        val products: List<ProductCmsDto>
    )
    /**
     * Fields without defaults are required, so a product missing any of them fails decoding, while
     * the price and thumbnail parts below default to null when absent.
     */
    @Serializable
    @Keep
    data class ProductCmsDto(
        val __typename: String,
        val name: String,
        val price_range: PriceRangeDto,
        val thumbnail: ThumbnailDto,
        val sku: String,
    ){
        @Serializable
        @Keep
        data class PriceRangeDto(
            val minimum_price: MinimumPriceDto,
        ){
            @Serializable
            @Keep
            data class MinimumPriceDto(
                val discount: DiscountDto? = null,
                @SerialName("final_price")
                val finalPrice: FinalPriceDto? = null,
                @SerialName("regular_price")
                val regularPrice: RegularPriceDto? = null
            ){
                @Serializable
                @Keep
                data class DiscountDto(
                    @SerialName("amount_off")
                    val amountOff: Int? = null,
                    @SerialName("percent_off")
                    val percentOff: Double? = null
                )
                @Serializable
                @Keep
                data class FinalPriceDto(
                    val currency: String? = null,
                    val `value`: Double? = null
                )
                @Serializable
                @Keep
                data class RegularPriceDto(
                    val currency: String? = null,
                    val `value`: Double? = null
                )
            }
        }
        @Serializable
        @Keep
        data class ThumbnailDto(
            val label: String? = null,
            val url: String? = null
        )
    }

    @Serializable
    data class CMSBlock(
        val identifier: String,
        val title: String,
        val content: String,
        val view_all: String
    )
}
