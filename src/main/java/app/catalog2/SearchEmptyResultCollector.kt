/*
 * Emits exactly one value into the given flow collector: an error if the network monitor reports
 * no connection, otherwise a success wrapping a search screen model.
 */
package app.catalog2

import app.catalog.CatalogData
import app.catalog.model.SearchScreenInfoModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.LoadingState
import data.ApiClient as ProductRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for search empty-result fallback products.
 *
 * Emits a [SearchScreenInfoModel] built from [CatalogData.products] and an empty list.
 */
class SearchEmptyResultCollector(private val apiClient: ProductRepositoryImpl) {

    suspend fun collect(collector: FlowCollector<Any>) {
        if (!apiClient.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // No request is sent; the model pairs CatalogData.products with a new empty list.
        val productsInfo = SearchScreenInfoModel(
            CatalogData.products,
            arrayListOf<Any?>()
        )
        collector.emit(FlowSuccess(productsInfo))
    }
}
