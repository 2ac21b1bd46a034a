package app.data.repository

import app.catalog2.ProductListCollector
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The stores a product can be picked up from (ProductUseCase.getStoreList), for the current cart; in a file of its own so that only the pickup screen waits on its query. */
fun ListCounterState.loadStores(skusPipedSeparated: String): Flow<FlowResult> =
    flow { ProductListCollector(apiClient, skusPipedSeparated)(this) }
