package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class GetAllRetailStoresResult(val retailStores: List<RetailStore2?>?) : Input {
  /**
   * toString labels retailStores with the response field name getAllRetailStores.
   */
  override fun toString(): String = "Data(getAllRetailStores=$retailStores)"
}
