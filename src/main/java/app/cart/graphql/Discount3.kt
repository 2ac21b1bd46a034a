/*
 * Holds a discount as an optional fixed amount and an optional percentage.
 */
package app.cart.graphql

data class Discount3(
    val amountOff: Double?,
    val percentOff: Double?
) {
    override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
