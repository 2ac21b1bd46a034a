/*
 * Pairs an optional amount with its currency; toString labels it Amount1.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class PriceAmount(
    val value: Double?,
    val currency: Currency?,
) {
    override fun toString(): String = "Amount1(value=$value, currency=$currency)"
}
