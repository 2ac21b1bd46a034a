/*
 * Regular price with the amount before the currency, both nullable, printed as Regular_price.
 */
package app.graphql

import app.domain.enums.Currency

data class RegularPriceCurrencyValue(

	val value: Double?,

	val currency: Currency?
) {
	override fun toString(): String = "Regular_price(value=$value, currency=$currency)"
}
