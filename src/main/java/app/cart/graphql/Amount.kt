package app.cart.graphql

import app.domain.enums.Currency

/**
 * Both fields may be null, so an amount can lack its currency.
 */
data class Amount(
    val value: Double?,
    val currency: Currency?
) {
    // String form carries the schema type name
    override fun toString(): String = "Amount1(value=$value, currency=$currency)"
}
