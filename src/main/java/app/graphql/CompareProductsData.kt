/*
 * Wraps the nullable list of nullable compare entries as query data, and prints that field under
 * the label getCompareProducts.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CompareProductsData(
  val compareProducts: List<GetCompareProduct?>?
) : Query.Data {
  override fun toString(): String = "Data(getCompareProducts=$compareProducts)"
}
