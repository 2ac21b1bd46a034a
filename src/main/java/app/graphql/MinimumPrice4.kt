/*
 * Groups a nullable discount with the required final and regular prices, and prints them under
 * snake_case labels.
 */
package app.graphql

data class MinimumPrice4(
  val discount: Discount4?,
  val finalPrice: FinalPrice9,
  val regularPrice: RegularPrice6
) {
  override fun toString(): String =
      "Minimum_price(discount=$discount, final_price=$finalPrice, regular_price=$regularPrice)"
}
