/*
 * Holds an optional value and currency for a regular price, passed currency first and stored as
 * properties declared value first.
 */
package app.graphql

import app.domain.enums.Currency

class RegularPrice8(
    currency: Currency?,
    value: Double?,
) {
    /**
     * The order value then currency is the one equals, hashCode and toString follow; toString
     * labels the output Regular_price.
     */
    val value: Double? = value
    val currency: Currency? = currency

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularPrice8) return false

        if (value != other.value) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Regular_price(value=$value, currency=$currency)"
}
