/*
 * Pairs a CartProductModel with a requested new quantity, as an OtpVerifyCoroutine subtype.
 */
package app.cart2

import app.model.CartProductModel

data class UpdateItemQuantity(val item: CartProductModel, val updatedQuantity: Int) : OtpVerifyCoroutine()
