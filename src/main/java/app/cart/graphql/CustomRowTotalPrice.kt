/*
 * Wraps an optional maximum price; toString labels it Custom_row_total_price.
 */
package app.cart.graphql

data class CustomRowTotalPrice(
    val maximumPrice: MaximumPrice?
) {
    override fun toString(): String = "Custom_row_total_price(maximum_price=$maximumPrice)"
}
