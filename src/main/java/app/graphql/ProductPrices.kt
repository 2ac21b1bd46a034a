/*
 * Wraps a single non-null price, and toString prints it under the label Prices.
 */
package app.graphql

data class ProductPrices(
    val price: Price3
) {
    override fun toString(): String = "Prices(price=$price)"
}
