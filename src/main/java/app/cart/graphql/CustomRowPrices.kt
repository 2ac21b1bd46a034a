package app.cart.graphql

/**
 * rowTotal is the only required field, and customRowTotalPrice may be null.
 */
data class CustomRowPrices (
    val customRowTotalPrice: CustomRowTotalPrice?,
    val rowTotal: RowTotal2
    ) {
    // Printed with the schema's field names
    override fun toString(): String =
        "Prices(custom_row_total_price=$customRowTotalPrice, row_total=$rowTotal)"
}
