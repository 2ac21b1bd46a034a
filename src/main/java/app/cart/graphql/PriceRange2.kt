/*
 * Holds a required minimum price, printed by toString under the label Price_range.
 */
package app.cart.graphql

data class PriceRange2(
    val minimumPrice: MinimumPrice2
) {
    override fun toString(): String {
        return "Price_range(minimum_price=$minimumPrice)"
    }
}
