/*
 * Same shape as CartSummary: a typename plus shared cart fields, also printed as Cart.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CartWithCommon(
	val typename: String,
	val cartCommon: CartCommon
) {
	override fun toString(): String = "Cart(__typename=$typename, cartCommon=$cartCommon)"
}
