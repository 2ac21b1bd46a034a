/*
 * Holds an optional currency and value; hashCode is value's hash times 31 plus currency's hash,
 * each null counting as 0.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class GrandTotal(val currency: Currency?, val value: Double?) {
	override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (currency?.hashCode() ?: 0)

	override fun toString(): String = "Grand_total(value=$value, currency=$currency)"
}
