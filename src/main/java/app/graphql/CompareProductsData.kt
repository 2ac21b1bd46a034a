package app.graphql

import app.network.request.Input

data class CompareProductsData(
  val compareProducts: List<CompareProducts>?
) : Input {
  /**
   * toString labels the list getCompareProducts, not compareProducts.
   */
  override fun toString(): String = "Data(getCompareProducts=$compareProducts)"
}
