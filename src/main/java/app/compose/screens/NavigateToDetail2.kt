package app.compose.screens

import app.model.ProductModel

/**
 * Navigation target for a product detail screen.
 */
data class NavigateToDetail2(
    val item: ProductModel
) : NavigationTarget()
