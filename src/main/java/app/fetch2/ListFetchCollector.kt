/*
 * Fetches the order cancellation options and emits them as a single FlowSuccess holding a
 * CancelOrderResponseModel, or as a FlowError. collect keeps to a fixed order: a connectivity
 * check, one request, then a mapping of the reasons list and the sources list into
 * OrderCancelReasonModel entries.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CancellationReasonsData
import app.graphql.GetCancelReasonsQuery
import com.apollographql.apollo3.api.Optional
import app.remote.api.ApiGateway
import kotlinx.coroutines.flow.FlowCollector
import order.model.CancelOrderResponseModel
import order.model.OrderCancelReasonModel

internal class ListFetchCollector(
    private val repository: ApiGateway,
    private val query: String
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        // When there is no connection, FlowError(LoadingState) is emitted and the request is never
        // sent.
        if (!repository.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }
        // Wrapping query in Optional.Present means the variable is sent explicitly on every
        // request.
        val apiResponse = repository.apiService.fetchHistory(GetCancelReasonsQuery(Optional.Present(query)))
        when (apiResponse) {
            is GenericError, is HttpError -> {
                collector.emit(FlowError(DataEmptyError(ErrorCodes.REQUEST_FAILED)))
            }

            is ApiSuccess -> {
                // This may be null; the two lists below are then null, but a success is still
                // emitted.
                val cancellationData = (apiResponse.body as CancellationReasonsData).cancellationReasonsDropDownDataV2

                // map keeps null entries as null elements. Reasons take their id from reasonId,
                // while the sources below use id.
                val reasons = cancellationData?.cancelReasons?.map {
                    it?.let {
                        OrderCancelReasonModel(
                            id = it.reasonId,
                            label = it.label,
                            value = it.value
                        )
                    }
                }
                val sources = cancellationData?.cancelSource?.map {
                    it?.let {
                        OrderCancelReasonModel(
                            id = it.id,
                            label = it.label,
                            value = it.value
                        )
                    }
                }
                // Success is emitted even when both lists are null or empty, because this path has
                // no NO_DATA error.
                collector.emit(
                    FlowSuccess(
                        CancelOrderResponseModel(
                            cancelReasons = reasons,
                            cancelSources = sources
                        )
                    )
                )
            }
        }
    }

}
