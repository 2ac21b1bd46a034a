package app.compose.screens

import app.model.CategoryModel

/**
 * Navigation target for a product list shown from a category.
 */
data class NavigateToProductList(
    val item: CategoryModel
) : NavigationTarget()
