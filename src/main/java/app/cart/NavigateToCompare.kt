/*
 * Navigation event that carries the list of products to compare.
 */
package app.cart

import app.model.ProductModel

data class NavigateToCompare(val item: List<ProductModel>) : NavigationEvent()
