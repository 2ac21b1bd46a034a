/*
 * Holds the total shipping amount as a nullable Double.
 */
package app.graphql

data class TotalShipping2(val value: Double?) {
    override fun toString(): String = "Total_shipping(value=$value)"
}
