/*
 * Nullable amount-off and percent-off figures; toString prints them under the name Discount.
 */
package app.graphql

data class PriceDiscount2(
    val amountOff: Double?,
    val percentOff: Double?
) {
    override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
