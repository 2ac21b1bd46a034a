/*
 * Holds a cart's grand total, subtotal, optional discount list and shipping total; toString labels
 * them in snake case.
 */
package app.graphql

data class CartTotals(
  val grandTotal: GrandTotal,
  val subtotal: Subtotal,
  val discounts: List<FinalPrice2>?,
  val totalShipping: TotalShipping
) {
  override fun toString() = "Total(grand_total=$grandTotal, subtotal=$subtotal, discounts=$discounts, " +
      "total_shipping=$totalShipping)"
}
