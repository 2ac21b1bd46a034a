package app.catalog2

import app.catalog.model.SearchSuggestedContentModel
import app.catalog.model.SuggestQueriesItem
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.LoadingState
import app.logging.LoggerHolder
import app.model.ProductModel
import api.result.ApiResponse
import app.repository.ProductRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for search suggestions.
 *
 * Fetches search suggestions from the API and transforms them into a
 * [SearchSuggestedContentModel].
 */
class SearchSuggestionsCollector(
    private val apiClient: ProductRepositoryImpl,
    private val query: String
) {

    suspend fun collect(collector: FlowCollector<Any>) {
        if (!apiClient.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // Error responses are only logged and nothing is emitted, so on failure the collector
        // receives no item at all.
        val response = apiClient.apiGateway.fetchSearchSuggestions(query)
        when (response) {
            is ApiResponse.Error.GenericError -> LoggerHolder.logger.error("ApiResponse.Error.GenericError")
            is ApiResponse.Error.HttpError -> LoggerHolder.logger.error("ApiResponse.Error.HttpError")
            is ApiResponse.Error.SerializationError -> LoggerHolder.logger.error("ApiResponse.Error.SerializationError")
            is ApiResponse.Success -> {
                // When data is null, FlowSuccess(null) is still emitted. A missing id becomes the
                // string "null". A null item or productType counts as configurable, and
                // productPrice is always 0.
                val model: SearchSuggestedContentModel? = response.body.data?.let {
                    SearchSuggestedContentModel(
                        suggestedQueries = it.suggestionSentance?.map { sugg -> SuggestQueriesItem(sugg) },
                        products = it.products?.map { pSug -> 
                            ProductModel(
                                productId = pSug?.id.toString(),
                                sku = pSug?.sku,
                                imageUrl = pSug?.imageLink,
                                productName = pSug?.title ?: "",
                                productPrice = 0.0f,
                                urlKey = pSug?.urlKey,
                                isConfigurable = pSug?.productType != "simple",
                                productMrpPrice = pSug?.price ?: 0.0
                            )
                        }
                    )
                }
                collector.emit(FlowSuccess(model))
            }
        }
    }
}
