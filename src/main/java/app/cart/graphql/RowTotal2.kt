/*
 * Holds a row total's optional currency and optional numeric value.
 */
package app.cart.graphql

import app.domain.enums.Currency

data class RowTotal2(
    val currency: Currency?,
    val value: Double?,
) {
    /**
     * The value's hash is multiplied by 31 and the currency's hash added, with a null part
     * counting as 0.
     */
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (currency?.hashCode() ?: 0)

    override fun toString(): String = "Row_total(value=$value, currency=$currency)"
}
