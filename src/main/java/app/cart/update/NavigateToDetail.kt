/*
 * Product-details event that carries the full product model to open.
 */
package app.cart.update

import app.model.ProductModel

data class NavigateToDetail(val item: ProductModel):ProductDetailsEvent()
