/*
 * Holds nullable amount-off and percent-off values; toString labels them Discount4.
 */
package app.graphql

data class DiscountValues(
    val amountOff: Double?,
    val percentOff: Double?
) {
    override fun toString(): String = "Discount4(amount_off=$amountOff, percent_off=$percentOff)"
}
