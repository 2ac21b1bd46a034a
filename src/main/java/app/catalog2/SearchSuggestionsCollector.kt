/*
 * Fetches search suggestions for the query fixed at construction and, when connected, emits the
 * mapped result into the caller's flow collector. Without a connection it emits an error and
 * returns. A successful response's data is turned into suggested query items and product models.
 * The three error responses are only logged, so nothing is emitted for them and collect returns
 * normally.
 */
package app.catalog2

import api.result.GenericError
import api.result.HttpError
import api.result.SerializationError
import api.result.Success
import app.catalog.model.SearchSuggestedContentModel
import app.catalog.model.SuggestQueriesItem
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.LoadingState
import app.logging.LoggerHolder
import app.model.ProductModel
import api.result.ApiResponse
import data.ApiClient as ProductRepositoryImpl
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

        val response = apiClient.apiGateway.fetchSearchSuggestions(query)
        when (response) {
            is GenericError -> LoggerHolder.logger.error("ApiResponse.Error.GenericError")
            is HttpError -> LoggerHolder.logger.error("ApiResponse.Error.HttpError")
            is SerializationError -> LoggerHolder.logger.error("ApiResponse.Error.SerializationError")
            is Success -> {
                // If the response has no data the model is null, and a success wrapping null is
                // still emitted.
                val model: SearchSuggestedContentModel? = response.body.data?.let {
                    // Each product model takes only id, sku, image, name, urlKey and price from
                    // the suggestion. The price goes to wasPrice while price itself is 0.0, any
                    // product type other than "simple" counts as configurable, and a null item
                    // gives the id "null".
                    SearchSuggestedContentModel(
                        suggestedQueries = it.suggestionSentance?.map { sugg -> SuggestQueriesItem(sugg) },
                        suggestedProducts = it.products?.map { pSug -> 
                            ProductModel(
                                id = pSug?.id.toString(),
                                sku = pSug?.sku,
                                image = pSug?.imageLink,
                                name = pSug?.title ?: "",
                                price = 0.0, isFavorite = false, shareUrl = null, rating = 0f, reviewCount = "",
                                urlKey = pSug?.urlKey,
                                isConfigurable = pSug?.productType != "simple",
                                wasPrice = pSug?.price ?: 0.0, extendedWarrantyList = null, installationList = null
                            )
                        }
                    )
                }
                collector.emit(FlowSuccess(model))
            }
            else -> Unit
        }
    }
}
