package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class CompareProductsData(
  val compareProducts: List<GetCompareProduct?>?
) : Input {
  /**
   * toString labels the list getCompareProducts, not compareProducts.
   */
  override fun toString(): String = "Data(getCompareProducts=$compareProducts)"
}
