/*
 * Holds optional fixed-amount and percentage discount values.
 */
package app.graphql

data class Discount5(
    val amountOff: Double?,
    val percentOff: Double?,
) {
    override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
