package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
/**
 * Operation data root holding products, which may be null.
 */
data class ProductsData5(
  val products: Products4?
) : z_2 {
  override fun toString(): String = "Data(products=$products)"
}
