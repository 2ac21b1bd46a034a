/*
 * Pairs a cart's GraphQL __typename with its CartCommon fields, both printed by toString.
 */
package app.graphql

import app.cart.graphql.CartCommon

data class CartData2(
    val __typename: String,
    val cartCommon: CartCommon,
) {
    override fun toString(): String = "Cart(__typename=$__typename, cartCommon=$cartCommon)"
}
