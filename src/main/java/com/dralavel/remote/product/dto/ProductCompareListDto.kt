/*
 * Describes a serialized response holding compared products, each with name, price, link,
 * attribute text and a nested name and SKU; every field is nullable, so JSON nulls decode without
 * error.
 */
package com.dralavel.remote.product.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ProductCompareListDto(
    val data: Data?
) {
    @Keep
    @Serializable
    data class Data(
        val getCompareProducts: List<GetCompareProduct>?
    ) {
        @Keep
        @Serializable
        data class GetCompareProduct(
            val comparableAttributes: String?,
            val productId: String?,
            val productInterface: ProductInterface?,
            val productName: String?,
            val regularPrice: String?,
            val url: String?
        ) {
            @Keep
            @Serializable
            data class ProductInterface(
                val name: String?,
                val sku: String?
            )
        }
    }
}
