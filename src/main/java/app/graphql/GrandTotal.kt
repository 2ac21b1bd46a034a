/*
 * Holds a grand total as an optional Currency and an optional value. Equality, the hash and the
 * Grand_total label all cover both fields.
 */
package app.graphql

import app.domain.enums.Currency

class GrandTotal(val currency: Currency?, val value: Double?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GrandTotal) return false

        if (currency != other.currency) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Folds currency first. For example, a currency hash of 3 with value null gives 31*3+0=93.
     */
    override fun hashCode(): Int {
        var result = currency?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Grand_total(currency=$currency, value=$value)"
}
