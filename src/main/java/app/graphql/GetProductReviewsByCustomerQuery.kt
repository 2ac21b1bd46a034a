package app.graphql

import app.graphql.adapters.ProductReviewsByCustomerAdapter

class GetProductReviewsByCustomerQuery : M5.A_2 {
  override fun a() = C2.r_2(ProductReviewsByCustomerAdapter, false)

  override fun name() = "getProductReviewsByCustomer"

  override fun id() = "77abf2eeac14c48814c2a79273264ea29efd821c5c85ebd6a6cbe46a8542d958"

  override fun b(): String = "query getProductReviewsByCustomer { getProductReviewsByCustomer { id nickname summary text entity_pk_value product_image product_name status_id created_at url_key rating } }"

  /**
   * Empty because the query declares no variables.
   */
  override fun c(writer: Q5.g_2, customScalarAdapters: M5.j_2) {
  }

  /**
   * Every instance equals every other; subclasses do not, since classes are compared exactly.
   */
  override fun equals(other: Any?) = other != null && other::class.java ===
      GetProductReviewsByCustomerQuery::class.java

  override fun hashCode() = GetProductReviewsByCustomerQuery::class.hashCode()
}
