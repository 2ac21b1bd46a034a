/*
 * Marks the current cart's quote for store pickup and emits FlowSuccess(true) on success. When
 * offline, it emits FlowError(LoadingState) and skips the request. GenericError and HttpError both
 * become TextError, using the server message or "Something Went Wrong" when it is null. Unhandled
 * result types end the flow without emitting.
 */
package app.fetch

import app.adapter.DelegateHolder
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.core.TaggedHolder
import app.graphql.SetStorePickupToQuoteMutation
import app.network.ApolloRequestExecutor
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector

internal class ResultFlowCollector(private val repository: TaggedHolder) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!(repository.third as NetworkMonitor).isConnected()) {
            collector.emit(FlowError(LoadingState))
            // Nothing else is emitted after the offline error.
            return
        }
        // Read fresh on every collection, so the mutation targets whichever cart id the holder
        // reports at that moment.
        val cartId = (repository.first as DelegateHolder).getStatusText()
        val result = (repository.second as ApolloRequestExecutor).setStorePickupToQuote(SetStorePickupToQuoteMutation(cartId))
        // Success carries no data beyond true, and the mutation's response body is not read.
        when (result) {
            is ApiSuccess -> collector.emit(FlowSuccess(true))
            is GenericError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something Went Wrong"))))
            is HttpError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something Went Wrong"))))
            else -> {}
        }
    }
}
