/*
 * A subtotal amount, held as a nullable currency and a Double value.
 */
package app.graphql

data class Subtotal2 (
        val currency: String?,
        val value: Double?
) {
    override fun toString(): String = "Subtotal(currency=$currency, value=$value)"
}
