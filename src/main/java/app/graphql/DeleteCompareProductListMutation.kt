package app.graphql

import app.graphql.adapters.DeleteCompareProductListAdapter

data class DeleteCompareProductListMutation(
  val cart_id: String
) : M5.t {
  override fun a() = C2.r_2(DeleteCompareProductListAdapter, false)

  override fun name() = "DeleteCompareProductList"

  override fun id() = "67d1c0973ad76be18b74a1cc921b6515e0aa24f396419e4a806ee717c13afad1"

  /**
   * deleteCompareProductList returns a scalar, so the document selects no subfields.
   */
  override fun b(): String = "mutation DeleteCompareProductList(\$cart_id: String!) { deleteCompareProductList(input: { cart_id: \$cart_id } ) }"

  override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
    // This key must match $cart_id in the document.
    writer.K0("cart_id")
    M5.c_2.a.u(writer, customScalarAdapters, this.cart_id)
  }
}
