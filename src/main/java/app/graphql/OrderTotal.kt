/*
 * Holds order totals: grand total, subtotal, shipping and a list of discounts. The list and each
 * of its entries may be null.
 */
package app.graphql
import app.cart.graphql.GrandTotal2


data class OrderTotal(
  val grandTotal: GrandTotal2?,
  val subtotal: Subtotal2?,
  val discounts: List<Discount?>?,
  val totalShipping: TotalShipping2?
) {
  override fun toString(): String =
    "Total(grand_total=$grandTotal, subtotal=$subtotal, discounts=$discounts, total_shipping=$totalShipping)"
}
