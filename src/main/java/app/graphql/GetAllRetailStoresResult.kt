/*
 * Same result shape as GetAllRetailStoresData, but listing RetailStore2 entries, with the same
 * text form.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class GetAllRetailStoresResult(val retailStores: List<RetailStore2?>?) : Query.Data {
  override fun toString(): String = "Data(getAllRetailStores=$retailStores)"
}
