/*
 * Pairs a required discount label with its Amount and prints them under the label Discount1.
 */
package app.graphql

data class PriceDiscount(
    val label: String,
    val amount: Amount
) {
    override fun toString(): String {
        return "Discount1(label=$label, amount=$amount)"
    }
}
