/*
 * Holds one tip option as a label string and a value string.
 */
package app.graphql

data class TipAmount(
    val label: String?,
    val value: String?,
) {
    override fun toString(): String {
        return "Tip_amount(label=$label, value=$value)"
    }
}
