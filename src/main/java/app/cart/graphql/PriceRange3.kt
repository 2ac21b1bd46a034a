/*
 * Wraps one required MinimumPrice3, printed as Price_range(minimum_price=...).
 */
package app.cart.graphql

data class PriceRange3(
    val minimumPrice: MinimumPrice3,
) {
    override fun toString(): String = "Price_range(minimum_price=$minimumPrice)"
}
