/*
 * Cart event carrying a parent SKU and a SKU, compared by value.
 */
package app.cart.update

data class AddToCartMultipleProducts(val parentSku: String,
                                     val sku: String) : CartEvent()
