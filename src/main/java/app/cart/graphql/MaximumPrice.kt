/*
 * Wraps the optional Discount of a maximum price.
 */
package app.cart.graphql

data class MaximumPrice(
    val discount: Discount?,
) {
    override fun toString(): String = "Maximum_price(discount=$discount)"
}
