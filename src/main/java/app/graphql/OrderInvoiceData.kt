/*
 * Wraps a mutation reply whose getOrderInvoice result is null when the server returns none.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class OrderInvoiceData(
  val getOrderInvoice: GetOrderInvoiceData?
) : Mutation.Data {
  override fun toString(): String = "Data(getOrderInvoice=$getOrderInvoice)"
}
