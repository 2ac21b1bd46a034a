package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * Nullable, so a missing invoice result is kept as null.
 */
data class OrderInvoiceData(
  val getOrderInvoice: GetOrderInvoiceData?
) : Fragment {
  override fun toString(): String = "Data(getOrderInvoice=$getOrderInvoice)"
}
