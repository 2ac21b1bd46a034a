/*
 * Pairs a ProductModel with a requested new quantity, as an OtpVerifyCoroutine subtype.
 */
package app.cart2

import app.model.ProductModel

data class UpdateItemQuantityForProducts(
    val item: ProductModel,
    val updatedQuantity: Int
) : OtpVerifyCoroutine()
