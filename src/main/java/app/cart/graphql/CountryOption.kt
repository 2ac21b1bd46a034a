/*
 * Holds a required country code and label, printed under the label Country1.
 */
package app.cart.graphql

data class CountryOption(
    val code: String,
    val label: String
) {
    override fun toString(): String {
        return "Country1(code=$code, label=$label)"
    }
}
