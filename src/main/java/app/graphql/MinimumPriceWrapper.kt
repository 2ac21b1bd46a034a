/*
 * Wraps a single non-null MinimumPrice3, the lowest possible price. Equality and the hash code
 * pass straight through to it, and toString labels the value Price_range3.
 */
package app.graphql

class MinimumPriceWrapper(
    /**
     * The lowest possible price
     */
    val minimumPrice: MinimumPrice3) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MinimumPriceWrapper) return false
    if (minimumPrice != other.minimumPrice) return false
    return true
  }

  override fun hashCode(): Int = minimumPrice.hashCode()

  override fun toString(): String = "Price_range3(minimum_price=$minimumPrice)"
}
