/*
 * Product-details event that carries the SKU whose store list is requested.
 */
package app.cart.update

data class NavigateToStoreList(val sku: String) : ProductDetailsEvent()
