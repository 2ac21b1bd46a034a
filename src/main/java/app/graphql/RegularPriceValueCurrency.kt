/*
 * Same fields as RegularPriceCurrencyValue, but its toString uses the label Regular_price1.
 */
package app.graphql

import app.domain.enums.Currency

data class RegularPriceValueCurrency(

	val value: Double?,

	val currency: Currency?
) {
	override fun toString(): String = "Regular_price1(value=$value, currency=$currency)"
}
