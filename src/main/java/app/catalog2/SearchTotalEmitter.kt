/*
 * Reports the total number of search results for a query and filters to a flow collector. With no
 * connection, a FlowError carrying LoadingState is emitted and no request is made. Otherwise the
 * product list is fetched, and only a Success emits anything.
 */
package app.catalog2

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.catalog2.SearchLogger as Logger
import data.ApiClient
import app.remote.api.ApiGateway
import app.common.error.LoadingState
import com.dralavel.remote.product.dto.SearchProductsResponseDto
import api.result.GenericError
import api.result.HttpError
import api.result.SerializationError
import api.result.Success
import kotlinx.coroutines.flow.FlowCollector

class SearchTotalEmitter(
    private val repository: ApiClient,
    private val query: String,
    private val filters: List<Any?>,
) {
    suspend fun emitTo(collector: FlowCollector<Result2<*>>) {
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        val apiGateway = repository.apiGateway as ApiGateway
        // Error responses are only logged, so on failure the collector receives no emission at
        // all.
        when (val response = apiGateway.fetchProductList(query, filters)) {
            is GenericError       -> Logger.tree.log("ApiResponse.Error.GenericError")
            is HttpError          -> Logger.tree.log("ApiResponse.Error.HttpError")
            is SerializationError -> Logger.tree.log("ApiResponse.Error.SerializationError")
            is Success -> {
                // The cast assumes a Success body is a SearchProductsResponseDto; any other body
                // type throws ClassCastException.
                val total = (response.body as SearchProductsResponseDto).total
                collector.emit(FlowSuccess(total))
            }
            else -> Unit
        }
    }
}
