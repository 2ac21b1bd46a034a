/*
 * Holds a nullable label, Currency and numeric value; toString prints them as
 * Custom_product_total.
 */
package app.graphql

import app.domain.enums.Currency

data class CustomProductTotal2(
    val label: String?,
    val currency: Currency?,
    val value: Double?
) {
    override fun toString(): String = "Custom_product_total(label=$label, currency=$currency, value=$value)"
}
