/*
 * Holds a total shipping value as a nullable Double.
 */
package app.graphql

data class TotalShipping3(
    val value: Double?,
) {
    override fun toString(): String {
        return "Total_shipping(value=$value)"
    }
}
