/*
 * Holds a final price as a nullable currency and a nullable Double amount. Equality and hashing
 * use the amount first, then the currency.
 */
package app.graphql

import app.domain.enums.Currency

class FinalPrice10(
	val currency: Currency?,
	val value: Double?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FinalPrice10) return false
		if (this.value != other.value) return false
		if (this.currency != other.currency) return false
		return true
	}

	override fun hashCode(): Int {
		// When the amount is null it contributes 0, and the currency is then added with the 31
		// multiplier.
		var result = value.hashCode()
		result = 31 * result + currency.hashCode()
		return result
	}

	override fun toString(): String {
		return "Final_price1(value=$value, currency=$currency)"
	}
}
