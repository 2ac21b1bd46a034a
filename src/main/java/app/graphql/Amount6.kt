/*
 * Pairs a nullable numeric value with its nullable Currency, and prints them under the label
 * Amount.
 */
package app.graphql

import app.domain.enums.Currency

data class Amount6(
    val value: Double?,
    val currency: Currency?,
) {
    override fun toString(): String {
        return "Amount(value=$value, currency=$currency)"
    }
}
