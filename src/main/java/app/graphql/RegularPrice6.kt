/*
 * Holds a nullable Currency and a numeric value for a regular price.
 */
package app.graphql

import app.domain.enums.Currency

data class RegularPrice6(
    val currency: Currency?,
    val value: Double?
) {
    override fun toString(): String {
        return "Regular_price(currency=$currency, value=$value)"
    }
}
