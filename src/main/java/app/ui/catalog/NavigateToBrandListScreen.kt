/*
 * Navigation event asking for the brand list, with an optional category.
 */
package app.ui.catalog

import app.model.CategoryModel

data class NavigateToBrandListScreen(val item: CategoryModel?) : NavigationEvent()
