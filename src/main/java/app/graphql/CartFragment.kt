/*
 * Pairs a GraphQL __typename with the shared cart fields, printed under the label Cart.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CartFragment(
    val typename: String,
    val cartCommon: CartCommon,
) {
    override fun toString(): String = "Cart(__typename=$typename, cartCommon=$cartCommon)"
}
