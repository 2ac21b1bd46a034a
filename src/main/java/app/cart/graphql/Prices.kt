/*
 * Wraps a nullable GrandTotal3, printed under the label Prices1, not Prices.
 */
package app.cart.graphql

data class Prices(
    val grandTotal: GrandTotal3?,
) {
    override fun toString(): String = "Prices1(grand_total=$grandTotal)"
}
