/*
 * Pairs an optional amount with its currency; toString prints them as Grand_total.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class GrandTotal3(
    val `value`: Double?,
    val currency: Currency?
) {
    override fun toString(): String = "Grand_total(value=$value, currency=$currency)"
}
