package app.graphql

import app.network.request.Input

data class GetAllRetailStoresResult(val retailStores: List<RetailStore?>?) : Input {
  /**
   * toString labels retailStores with the response field name getAllRetailStores.
   */
  override fun toString(): String = "Data(getAllRetailStores=$retailStores)"
}
