package app.cart.graphql

/**
 * Holds an optional amount off and an optional percent off for a price.
 */
data class Discount2(
    val amountOff: Double?,
    val percentOff: Double?,
) {
    override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
