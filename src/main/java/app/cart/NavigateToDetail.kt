/*
 * A NavigationEvent rather than a ListRequest, carrying one product.
 */
package app.cart

import app.model.ProductModel

data class NavigateToDetail(val item: ProductModel) : NavigationEvent()
