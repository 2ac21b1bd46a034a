/*
 * Holds a final price as an optional currency and a numeric value.
 */
package app.graphql

import app.domain.enums.Currency

data class FinalPrice8(
    val currency: Currency?,
    val value: Double?
) {
    override fun toString(): String {
        return "Final_price5(currency=$currency, value=$value)"
    }
}
