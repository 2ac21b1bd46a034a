/*
 * Holds the nullable currency and numeric value of a total, printed under the label Grand_total.
 */
package app.graphql

import app.domain.enums.Currency

data class GrandTotal3(
    val currency: Currency?,
    val value: Double?,
) {
    override fun toString(): String {
        return "Grand_total(currency=$currency, value=$value)"
    }
}
