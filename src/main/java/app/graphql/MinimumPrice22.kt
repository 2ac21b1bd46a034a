/*
 * Holds the same price trio as MinimumPrice1 but with other types. Only discount may be null.
 */
package app.graphql

data class MinimumPrice22(
  val discount: Discount32?,
  val finalPrice: FinalPrice7,
  val regularPrice: RegularPrice6
) {
  override fun toString(): String =
    "Minimum_price2(discount=$discount, final_price=$finalPrice, regular_price=$regularPrice)"
}
