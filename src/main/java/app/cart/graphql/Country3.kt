/*
 * Holds a country code and its display label, both required.
 */
package app.cart.graphql

data class Country3(
    val code: String,
    val label: String
) {
    override fun toString(): String {
        return "Country(code=$code, label=$label)"
    }
}
