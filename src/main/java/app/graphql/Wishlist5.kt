/*
 * Pairs the required __typename with the WishListCommon fragment fields read for the same
 * wishlist.
 */
package app.graphql

import app.cart.graphql.WishListCommon

data class Wishlist5(
  val typename: String,
  val wishListCommon: WishListCommon
) {
  override fun toString(): String = "Wishlist(__typename=$typename, wishListCommon=$wishListCommon)"
}
