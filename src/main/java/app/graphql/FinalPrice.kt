/*
 * Holds an optional Currency and an optional numeric value for a final price; instances are equal
 * only when both currency and value match.
 */
package app.graphql

import app.domain.enums.Currency

class FinalPrice(
    val currency: Currency?,
    val value: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinalPrice) return false

        if (currency != other.currency) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds currency first and then value, with null counting as 0.
        var result = currency?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Final_price(currency=$currency, value=$value)"
}
