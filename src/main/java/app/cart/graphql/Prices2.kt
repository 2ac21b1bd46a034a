/*
 * Holds an optional custom row total price and a required row total; toString prints snake_case
 * labels.
 */
package app.cart.graphql

data class Prices2(
    val customRowTotalPrice: CustomRowTotalPrice2?,
    val rowTotal: RowTotal
) {
    override fun toString(): String =
        "Prices(custom_row_total_price=$customRowTotalPrice, row_total=$rowTotal)"
}
