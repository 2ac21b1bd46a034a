/*
 * Navigation event asking for the product list, with an optional category.
 */
package app.ui.catalog

import app.model.CategoryModel

data class NavigateToProductListScreen(val item: CategoryModel?) : NavigationEvent()
