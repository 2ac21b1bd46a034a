/*
 * Wraps the required grand total, printed as grand_total by toString.
 */
package app.graphql

data class Total(
    val grandTotal: GrandTotal3
) {
    override fun toString(): String = "Total(grand_total=$grandTotal)"
}
