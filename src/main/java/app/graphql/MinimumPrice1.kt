/*
 * Groups a regular price, a final price and an optional discount. Only the discount may be null.
 */
package app.graphql
import app.cart.graphql.RegularPrice2


data class MinimumPrice1(
  val regularPrice: RegularPrice2,
  val finalPrice: FinalPrice4,
  val discount: DiscountAmounts?
) {
  override fun toString(): String =
    "Minimum_price1(regular_price=$regularPrice, final_price=$finalPrice, discount=$discount)"
}
