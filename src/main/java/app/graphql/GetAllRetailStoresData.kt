package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
/**
 * toString labels retailStores with the response field name getAllRetailStores.
 */
data class GetAllRetailStoresData(val retailStores: List<RetailStore?>?) : Input {
  override fun toString(): String = "Data(getAllRetailStores=$retailStores)"
}
