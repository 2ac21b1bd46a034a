package app.data.repository

import app.catalog2.ProductListCollector
import app.checkout.result.FlowResult
import data.ApiClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Product use cases over the catalog's data flows (ProductUseCase's fields of this type). */
class ListCounterState(private val apiClient: ApiClient) {

    /** The stores a product can be picked up from (getStoreList), for the current cart. */
    fun loadStores(skusPipedSeparated: String): Flow<FlowResult> =
        flow { ProductListCollector(apiClient, skusPipedSeparated)(this) }
}
