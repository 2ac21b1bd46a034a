/*
 * Requires both the regular and the final minimum price, while the discount may be null; toString
 * uses snake_case labels.
 */
package app.graphql

data class MinimumPrice5(
  val regularPrice: RegularPrice12,
  val finalPrice: FinalPrice11,
  val discount: Discount5?
) {
  override fun toString(): String =
      "Minimum_price(regular_price=$regularPrice, final_price=$finalPrice, discount=$discount)"
}
