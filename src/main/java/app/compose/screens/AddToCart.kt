/*
 * Carries a product and its updated cart quantity as a BrandRequest.
 */
package app.compose.screens

import app.model.ProductModel

data class AddToCart(val productItem : ProductModel, val updatedQuantity: Int): BrandRequest()
