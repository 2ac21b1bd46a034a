/*
 * Holds optional fixed-amount and percentage discount values.
 */
package app.graphql

data class Discount1(
    val amountOff: Double?,
    val percentOff: Double?,
) {
    override fun toString(): String = "Discount1(amount_off=$amountOff, percent_off=$percentOff)"
}
