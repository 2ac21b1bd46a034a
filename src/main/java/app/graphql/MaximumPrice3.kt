/*
 * Requires both the regular and the final maximum price, while the discount may be null; toString
 * uses snake_case labels.
 */
package app.graphql

data class MaximumPrice3(
  val regularPrice: RegularPrice11,
  val finalPrice: FinalPrice10,
  val discount: Discount1?
) {
  override fun toString(): String =
      "Maximum_price(regular_price=$regularPrice, final_price=$finalPrice, discount=$discount)"
}
