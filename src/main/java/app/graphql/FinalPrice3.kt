/*
 * Holds a final price as an optional Currency and an optional value. Two prices are equal when
 * both fields match, and the printed form puts value first under the label Final_price.
 */
package app.graphql

import app.domain.enums.Currency

class FinalPrice3(
    val currency: Currency?,
    val value: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinalPrice3) return false

        if (value != other.value) return false
        return currency == other.currency
    }

    /**
     * Folds value first and currency second. For example, value null and a currency hash of 7 give
     * 31*0+7=7.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Final_price(value=$value, currency=$currency)"
    }
}
