/*
 * Nullable currency and amount of a regular price, with currency listed first.
 */
package app.graphql

import app.domain.enums.Currency

data class RegularPrice9(

	val currency: Currency?,

	val value: Double?
) {
	override fun toString(): String = "Regular_price(currency=$currency, value=$value)"
}
