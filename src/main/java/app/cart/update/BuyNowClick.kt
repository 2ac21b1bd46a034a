/*
 * Cart event carrying a parent SKU and a SKU; equal when both match.
 */
package app.cart.update

data class BuyNowClick(val parentSku: String,
                       val sku: String) : CartEvent()
