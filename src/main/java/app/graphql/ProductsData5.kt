/*
 * Query response root carrying the optional products result, which toString labels Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class ProductsData5(
  val products: Products4?
) : Query.Data {
  override fun toString(): String = "Data(products=$products)"
}
