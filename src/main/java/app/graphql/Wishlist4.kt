/*
 * Pairs the wishlist GraphQL type name with its shared WishListCommon fields.
 */
package app.graphql

import app.cart.graphql.WishListCommon

data class Wishlist4(
    val typename: String,
    val wishListCommon: WishListCommon
) {
    override fun toString(): String = "Wishlist(__typename=$typename, wishListCommon=$wishListCommon)"
}
