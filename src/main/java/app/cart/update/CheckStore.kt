/*
 * Cart event carrying a single SKU string, compared by value.
 */
package app.cart.update

data class CheckStore(val sku: String) : CartEvent()
