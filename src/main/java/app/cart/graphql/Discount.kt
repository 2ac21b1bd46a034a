/*
 * Holds an optional fixed amount off and an optional percentage off.
 */
package app.cart.graphql

data class Discount(
		val amountOff: Double?,
		val percentOff: Double?
) {
	override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
