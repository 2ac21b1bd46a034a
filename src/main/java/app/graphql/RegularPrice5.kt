package app.graphql

import app.domain.enums.Currency

/**
 * * Regular Price object of a product
 * @constructor
 * @param currency
 * @param value
 */
data class RegularPrice5(
    val currency: Currency?,
    val value: Double?
) {
    /**
     * The label "Regular_price4" differs from the class name RegularPrice5.
     */
    override fun toString(): String = "Regular_price4(currency=$currency, value=$value)"
}
