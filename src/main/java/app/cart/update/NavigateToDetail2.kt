/*
 * Navigation event carrying a product model; its toString prints the label NavigateToDetail.
 */
package app.cart.update

import app.model.ProductModel

// Navigation Events
data class NavigateToDetail2(val item: ProductModel) : CartEvent() {
    override fun toString(): String = "NavigateToDetail(item=$item)"
}
