/*
 * Pairs an optional numeric grand total with its optional Currency.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class GrandTotal2(
    val value: Double?,
    val currency: Currency?,
) {
    override fun toString(): String = "Grand_total(value=$value, currency=$currency)"
}
