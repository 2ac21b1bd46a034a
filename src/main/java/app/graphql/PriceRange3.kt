/*
 * Holds a required minimum price and a nullable maximum price, using the Maximum_price alias.
 */
package app.graphql
import app.graphql.Maximum_price as MaximumPrice


data class PriceRange3(
    val minimumPrice: CartFieldsAdapter,
    val maximumPrice: MaximumPrice?
) {
    override fun toString(): String =
        "Price_range(minimum_price=$minimumPrice, maximum_price=$maximumPrice)"
}
