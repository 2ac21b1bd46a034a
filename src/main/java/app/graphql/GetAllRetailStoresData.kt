package app.graphql

import app.network.request.Input

/**
 * toString labels retailStores with the response field name getAllRetailStores.
 */
data class GetAllRetailStoresData(val retailStores: List<RetailStore?>?) : Input {
  override fun toString(): String = "Data(getAllRetailStores=$retailStores)"
}
