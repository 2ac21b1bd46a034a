/*
 * Holds a final price's nullable amount and currency, with a public currency-first constructor.
 */
package app.graphql

import app.domain.enums.Currency

data class FinalPrice5 private constructor(
    val value: Double?,
    val currency: Currency?
) {
    /**
     * Takes currency before value and passes them to the private constructor in swapped order, so
     * each property still gets the matching argument.
     */
    constructor(currency: Currency?, value: Double?) : this(value, currency)

    override fun toString(): String = "Final_price2(value=$value, currency=$currency)"
}
