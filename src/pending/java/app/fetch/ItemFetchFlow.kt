/*
 * Sends a SetTipMutation built from the first holder entry's status text and the constructor's
 * query string, then reports the outcome to the collector. Holder entries are cast by position:
 * first is the status source, second the executor and third the network monitor.
 */
package app.fetch

import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import app.adapter.DelegateHolder
import app.checkout.result.*
import app.common.error.*
import app.core.TaggedHolder
import app.graphql.SetTipMutation
import app.network.ApolloRequestExecutor
import app.ui.text.StringText

class ItemFetchFlow(private val deps: TaggedHolder, private val query: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Without a connection it emits NO_CONNECTION and returns before the mutation is created.
        if (!(deps.third as NetworkMonitor).isConnected()) {
            val error = FlowError<String>(LoadingState.NO_CONNECTION)
            collector.emit(error)
            return
        }

        val executor = deps.second as ApolloRequestExecutor
        val mutation = SetTipMutation((deps.first as DelegateHolder).getStatusText(), query)
        val result = executor.executeFetch(mutation)

        // On success only `true` is emitted, and the response body is never read. A server or HTTP
        // error is emitted with the server's message.
        when (result) {
            is GenericError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            is HttpError -> collector.emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
            is ApiSuccess<*> -> collector.emit(FlowSuccess(true))
        }
    }
}
