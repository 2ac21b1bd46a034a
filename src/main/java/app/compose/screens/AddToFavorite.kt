/*
 * Screen event carrying one product; data class equality compares that product.
 */
package app.compose.screens

import app.model.ProductModel

internal data class AddToFavorite(
    val product: ProductModel
) : ScreenEvent()
