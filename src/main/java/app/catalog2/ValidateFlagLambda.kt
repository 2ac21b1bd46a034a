/*
 * Removes a product, identified by key, from the comparison list and emits whether the server
 * reported it removed. After a connectivity check, the mutation pairs key with
 * repository.delegate.getStatusText() and is sent through apiGateway.fetchCoupon.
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
import app.graphql.RemoveFromCompareData
import app.graphql.RemoveProductFromCompareMutation
import data.ApiClient
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.validateFlag(repository: ApiClient, key: String) {
    if (!repository.networkMonitor.isConnected()) {
        emit(FlowError(LoadingState))
        return
    }
    val response = repository.apiGateway.fetchCoupon(
        RemoveProductFromCompareMutation(
            key,
            repository.delegate.getStatusText()
        )
    )
    // Failures return early: GenericError maps to the UNKNOWN code here, and HttpError maps to
    // HTTP.
    if (response is GenericError) {
        emit(FlowError(DataEmptyError(ErrorCodes.UNKNOWN)))
        return
    }
    if (response is HttpError) {
        emit(FlowError(DataEmptyError(ErrorCodes.HTTP)))
        return
    }
    if (response is ApiSuccess) {
        val removeItemData2 = (response.body as RemoveFromCompareData).removeProductFromCompare
        // Only an explicit true counts as removed, so a null or false result emits
        // FlowSuccess(false).
        val boolean = removeItemData2 == true
        emit(FlowSuccess(boolean))
    }
}
