package app.compose.screens

import app.model.BrandRequestModel
import app.model.CategoryModel

/**
 * Navigation target for the brand screen of a category.
 */
data class NavigateToBrandScreen(
    val brand: BrandRequestModel,
    val category: CategoryModel
) : NavigationTarget()
