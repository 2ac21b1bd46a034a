package app.cart.graphql

/**
 * toString labels this type Prices1, not PricesWrapper.
 */
data class PricesWrapper (
    val grandTotal: GrandTotal?
) {
    // Printed with the schema's field names
    override fun toString(): String = "Prices1(grand_total=$grandTotal)"
}
