/*
 * Wraps a required minimum price; toString labels it Price_range.
 */
package app.graphql

data class MinimumPriceRange(
    val minimumPrice: MinimumPrice2
) {
    override fun toString(): String = "Price_range(minimum_price=$minimumPrice)"
}
