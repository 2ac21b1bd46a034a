package app.cart.graphql

/**
 * grandTotal may be null, and toString labels this type Prices.
 */
data class GrandTotalPrices (
    val grandTotal: GrandTotal2?
) {
    // Printed with the schema's field names
    override fun toString(): String = "Prices(grand_total=$grandTotal)"
}
