/*
 * Query result data holding a nullable list of RetailStore entries, each of which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class GetAllRetailStoresData(val retailStores: List<RetailStore?>?) : Query.Data {
  override fun toString(): String = "Data(getAllRetailStores=$retailStores)"
}
