package app.graphql

import app.domain.enums.Currency

data class FinalPrice12(
    val currency: Currency?,
    val value: Double?
) {
    // The value is hashed ahead of the currency.
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (currency?.hashCode() ?: 0)

    /**
     * toString prints value before currency, the reverse of the constructor order.
     */
    override fun toString(): String = "Final_price1(value=$value, currency=$currency)"
}
