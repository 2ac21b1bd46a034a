/*
 * Pairs an optional amount with its currency; toString labels it Amount.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class MoneyAmount(
    val value: Double?,
    val currency: Currency?,
) {
    override fun toString(): String = "Amount(value=$value, currency=$currency)"
}
