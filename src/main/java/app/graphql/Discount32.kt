/*
 * Holds an optional fixed amount off and percentage off; either may be null.
 */
package app.graphql

data class Discount32(
    val amountOff: Double?,
    val percentOff: Double?,
) {
    override fun toString(): String = "Discount3(amount_off=$amountOff, percent_off=$percentOff)"
}
