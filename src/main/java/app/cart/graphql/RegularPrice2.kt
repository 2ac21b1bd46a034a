/*
 * Holds a price amount and its currency, either of which may be null.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class RegularPrice2(
    val currency: Currency?,
    val value: Double?
)
