/*
 * Pairs a GraphQL __typename with the CartCommon fragment data it carries.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CustomerCart(
    val typename: String,
    val cartCommon: CartCommon
) {
    override fun toString(): String = "CustomerCart(__typename=$typename, cartCommon=$cartCommon)"
}
