/*
 * Pairs a cart's typename with its shared cart fields, printed as Cart.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CartSummary(
	val typename: String,
	val cartCommon: CartCommon
) {
	override fun toString(): String = "Cart(__typename=$typename, cartCommon=$cartCommon)"
}
