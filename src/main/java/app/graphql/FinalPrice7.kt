/*
 * Currency and amount of a final price; the amount is private and read through getValue().
 */
package app.graphql

import app.domain.enums.Currency

data class FinalPrice7(

	val currency: Currency?,

	private val value: Double?
) {
	fun getValue(): Double? = value

	override fun toString(): String = "Final_price4(currency=$currency, value=$value)"
}
