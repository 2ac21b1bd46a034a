/*
 * Holds a country's code and label; toString prints it under the name Country.
 */
package app.cart.graphql

data class Country2(
    val code: String,
    val label: String
) {
    override fun toString(): String = "Country(code=$code, label=$label)"
}
