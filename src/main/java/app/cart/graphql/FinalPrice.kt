/*
 * Pairs an optional currency with an optional numeric value for a final price.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class FinalPrice(
    val currency: Currency?,
    val value: Double?,
) {
    override fun toString(): String = "Final_price(currency=$currency, value=$value)"
}
