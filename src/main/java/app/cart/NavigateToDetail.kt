package app.cart

import app.model.ProductModel

/**
 * Carries the full product model for the detail screen.
 */
data class NavigateToDetail(val item: ProductModel) : ListRequest()
