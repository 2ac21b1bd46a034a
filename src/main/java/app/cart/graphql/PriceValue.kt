/*
 * Holds a price's type, units and value, all required; toString labels it Price1.
 */
package app.cart.graphql

import app.domain.enums.PriceType

data class PriceValue(
        val type: PriceType, val units: String, val value: Double,
) {
    override fun toString(): String = "Price1(type=$type, units=$units, value=$value)"
}
