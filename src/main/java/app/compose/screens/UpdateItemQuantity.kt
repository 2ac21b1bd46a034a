/*
 * Screen event pairing a product with its new quantity value.
 */
package app.compose.screens

import app.model.ProductModel

internal data class UpdateItemQuantity(
    val item: ProductModel,
    val updatedQuantity: Int
) : ScreenEvent()
