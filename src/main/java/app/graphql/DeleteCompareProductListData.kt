/*
 * Mutation result wrapping the nullable Boolean returned by deleteCompareProductList.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class DeleteCompareProductListData(
  val deleteCompareProductList: Boolean?
) : Mutation.Data {
  override fun toString() = "Data(deleteCompareProductList=$deleteCompareProductList)"
}
