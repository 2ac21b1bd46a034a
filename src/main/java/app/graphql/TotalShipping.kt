/*
 * The total shipping amount, held as a single nullable Double value.
 */
package app.graphql

data class TotalShipping (
    val value: Double?
) {
    override fun toString(): String = "Total_shipping(value=$value)"
}
