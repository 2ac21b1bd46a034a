/*
 * Pairs a GraphQL __typename with a CartCommon value; toString prints both.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class Cart6(
    val typename: String,
    val cartCommon: CartCommon
) {
    override fun toString(): String = "Cart(__typename=$typename, cartCommon=$cartCommon)"
}
