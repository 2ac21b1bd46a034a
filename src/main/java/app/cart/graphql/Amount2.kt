/*
 * Holds an optional currency and an optional numeric value for an amount.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class Amount2(
    val currency: Currency?,
    val value: Double?,
) {
    /**
     * A null part counts as 0; for example, both fields null hash to 0.
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (currency?.hashCode() ?: 0)

    override fun toString(): String = "Amount(value=$value, currency=$currency)"
}
