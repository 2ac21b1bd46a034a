/*
 * Holds a price value with its PriceType and units, all required.
 */
package app.cart.graphql

import app.domain.enums.PriceType

data class Price(
    val type: PriceType,
    val units: String,
    val value:Double,
) {
    override fun toString(): String = "Price1(type=$type, units=$units, value=$value)"
}
