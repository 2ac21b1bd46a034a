/*
 * Pairs a GraphQL __typename with the WishListCommon fragment data; toString prints both.
 */
package app.graphql

import app.cart.graphql.WishListCommon

data class Wishlist(
    val typename: String,
    val wishListCommon: WishListCommon
) {
    override fun toString(): String = "Wishlist(__typename=$typename, wishListCommon=$wishListCommon)"
}
