/*
 * Holds a single nullable Double value for a subtotal amount.
 */
package app.graphql

data class Subtotal3(
    val value: Double?,
) {
    override fun toString(): String = "Subtotal(value=$value)"
}
