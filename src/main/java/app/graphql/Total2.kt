/*
 * Groups the nullable grand total, subtotal, discount list and shipping total with the GraphQL
 * __typename, which is never null.
 */
package app.graphql

data class Total2(
    val grandTotal: GrandTotal4?,
    val subtotal: Subtotal3?,
    val discounts: List<Discount6?>?,
    val totalShipping: TotalShipping3?,
    val typename: String,
) {
    override fun toString(): String =
        "Total(grand_total=$grandTotal, subtotal=$subtotal, discounts=$discounts, total_shipping=$totalShipping" +
            ", __typename=$typename)"
}
