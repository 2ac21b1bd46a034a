/*
 * Submits the store pickup form for the current cart and emits FlowSuccess(true) when the server
 * accepts it. Offline, it emits FlowError(LoadingState) and sends nothing. The cart id comes from
 * the first holder and the contact fields from params, with nulls sent as "". Generic and HTTP
 * errors are both surfaced as TextError with the server message or a fixed fallback. Other results
 * emit nothing.
 */
package app.fetch

import app.adapter.DelegateHolder
import app.checkout.model.SubmitPickupRequestModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.core.TaggedHolder
import app.graphql.SubmitPickupFormMutation
import app.network.ApolloRequestExecutor
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

internal class ParamsResultFlowCollector(private val repository: TaggedHolder,
                                         private val params: SubmitPickupRequestModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!(repository.third as NetworkMonitor).isConnected()) {
            collector.emit(FlowError(LoadingState))
            // Returning here keeps the mutation from running when there is no connection.
            return
        }
        // The cast of repository.first throws if it is not the expected type. No field is
        // validated here, so an empty firstName or storePickupId still reaches the server as "".
        val result = (repository.second as ApolloRequestExecutor).requestAndDecode(SubmitPickupFormMutation(
            (repository.first as DelegateHolder).getStatusText(), params.firstName ?: "",
            params.lastName ?: "", params.phoneNumber ?: "", params.storePickupId ?: ""))
        // Server messages are shown as-is inside TextError, and a null message falls back to the
        // fixed text.
        when (result) {
            is ApiSuccess -> collector.emit(FlowSuccess(true))
            is GenericError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something Went Wrong"))))
            is HttpError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something Went Wrong"))))
            else -> {}
        }
    }
}
