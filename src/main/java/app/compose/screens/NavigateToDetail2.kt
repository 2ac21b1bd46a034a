package app.compose.screens

import app.model.ProductModel

/**
 * Navigation target for a product detail screen.
 */
data class NavigateToDetail(
    val item: ProductModel
) : NavigationTarget()
