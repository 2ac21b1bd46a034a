/*
 * Holds a discount's nullable amount-off and percent-off values.
 */
package app.graphql

data class Discount7(
    val amountOff: Double?,
    val percentOff: Double?
) {
    override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
