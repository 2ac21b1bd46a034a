/*
 * Holds a cart's GraphQL __typename with its CartCommon data; toString labels it Cart.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class Cart4(
    val __typename: String,
    val cartCommon: CartCommon,
) {
    override fun toString(): String = "Cart(__typename=${__typename}, cartCommon=$cartCommon)"
}
