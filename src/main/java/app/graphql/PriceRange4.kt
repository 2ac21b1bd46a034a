/*
 * Holds a product's lowest and highest prices: the minimum is required and the maximum may be
 * null. The hash starts from the minimum price's hash and then folds in the maximum's hash, or 0
 * when the maximum is missing.
 */
package app.graphql

class PriceRange4(
    /**
     * The lowest possible price
     */
    val minimumPrice: MinimumPrice5,
    /**
     * The highest possible price
     */
    val maximumPrice: MaximumPrice3?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PriceRange4) return false
    if (minimumPrice != other.minimumPrice) return false
    if (maximumPrice != other.maximumPrice) return false
    return true
  }

  override fun hashCode(): Int {
    var result = minimumPrice.hashCode()
    result = 31 * result + (maximumPrice?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Price_range(minimum_price=$minimumPrice, maximum_price=$maximumPrice)"
}
