/*
 * Pairs a Cart response's __typename with its CartCommon fragment data.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CartData7(val __typename: String, val cartCommon: CartCommon) {
    override fun toString(): String = "Cart(__typename=$__typename, cartCommon=$cartCommon)"
}
