/*
 * Holds a price's optional currency and amount; toString labels it Final_price.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class FinalPrice2(
    val currency: Currency?,
    val `value`: Double?
) {
    override fun toString(): String = "Final_price(currency=$currency, value=$value)"
}
