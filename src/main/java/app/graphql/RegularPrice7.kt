package app.graphql

import app.domain.enums.Currency

data class RegularPrice7(
    val currency: Currency?,
    val value: Double?
) {
    // Value comes before currency in hashing and printing
    override fun hashCode(): Int = (value?.hashCode() ?: 0) * 31 + (currency?.hashCode() ?: 0)

    /**
     * The printed label is Regular_price1, which is unlike the class name.
     */
    override fun toString(): String = "Regular_price1(value=$value, currency=$currency)"
}
