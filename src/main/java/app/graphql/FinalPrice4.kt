/*
 * Pairs an optional currency with an optional amount, and equality needs both to match.
 */
package app.graphql

import app.domain.enums.Currency

class FinalPrice4(
    val currency: Currency?,
    val value: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinalPrice4) return false

        if (value != other.value) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds in value first and then currency, the reverse of constructor order:
        // result = 31 * hash(value) + hash(currency), which is 0 when both are null.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Final_price1(value=$value, currency=$currency)"
    }
}
