/*
 * Pairs an optional display label with a date kept as an unparsed string.
 */
package app.graphql

data class ExpectedDelivery2(
    val label: String?,
    val date: String?,
) {
    override fun toString(): String = "Expected_delivery(label=$label, date=$date)"
}
