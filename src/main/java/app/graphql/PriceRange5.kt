/*
 * Wraps a required MinimumPrice4 as the minimum price, with a snake_case text form.
 */
package app.graphql

data class PriceRange5(val minimumPrice: MinimumPrice4) {
  override fun toString(): String = "Price_range(minimum_price=$minimumPrice)"
}
