/*
 * Holds a row total amount and its currency, both nullable.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class RowTotal(
    val value: Double?,
    val currency: Currency?
)
