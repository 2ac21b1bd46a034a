package app.fetch

import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import app.adapter.DelegateHolder
import app.checkout.result.*
import app.common.error.*
import app.core.TaggedHolder
import app.graphql.SetTipMutation
import app.network.ApolloRequestExecutor

class ItemFetchFlow(private val deps: TaggedHolder, private val query: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Connectivity is checked before any dependency is cast or any request is built. When
        // offline, only NO_CONNECTION is emitted and nothing is sent.
        if (!(deps.third as NetworkMonitor).isConnected()) {
            val error = FlowError<String>(LoadingState.NO_CONNECTION)
            collector.emit(error)
            return
        }

        val executor = deps.second as ApolloRequestExecutor
        val mutation = SetTipMutation((deps.first as DelegateHolder).getStatusText(), query)
        val result = executor.executeFetch(mutation)

        // On success only `true` is emitted. The response body is never read.
        when (result) {
            is GenericError -> { /* do nothing */ }
            is HttpError -> { /* do nothing */ }
            is ApiSuccess<*> -> collector.emit(FlowSuccess(true))
        }
    }
}
