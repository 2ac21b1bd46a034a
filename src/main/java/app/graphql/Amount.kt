/*
 * Pairs a nullable currency with a nullable numeric value.
 */
package app.graphql

import app.domain.enums.Currency

data class Amount(
    val currency: Currency?,
    val value: Double?,
) {
    override fun toString(): String = "Amount1(currency=$currency, value=$value)"
}
