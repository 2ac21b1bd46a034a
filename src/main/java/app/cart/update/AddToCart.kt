/*
 * Cart event that names a product by parent SKU and SKU.
 */
package app.cart.update

data class AddToCart(val parentSku: String, val sku: String) : CartEvent()
