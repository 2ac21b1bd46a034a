/*
 * Adds the product identified by key to the compare list through a GraphQL mutation and emits the
 * result to a collector. When offline it emits FlowError(LoadingState) and sends no request. HTTP
 * and generic failures become a DataEmptyError with the matching code.
 */
package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.AddProductToCompareData
import app.graphql.AddProductToCompareMutation
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusFlow(
    private val deps: ApiClient,
    private val key: String,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        if (!deps.networkMonitor.isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val statusText = deps.delegate.getStatusText()
        val request = AddProductToCompareMutation(key, statusText)

        when (val result = deps.apiGateway.requestMutationResult(request)) {
            is ApiSuccess -> {
                // Only a literal true counts as added, so a null or false field emits
                // FlowSuccess(false): success means the request completed, not that the product
                // was added.
                val added = (result.body as AddProductToCompareData).addProductToCompare == true
                collector.emit(FlowSuccess(added))
            }
            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
            is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.GENERIC)))
        }
    }
}
