/*
 * Looks up areas for the constructor's key with GetAvailableAreaQuery and emits them as
 * DisplayText items, or an error code on failure. The holder's third entry is cast to the network
 * monitor and its second to the executor. The first entry is not read here.
 */
package app.fetch

import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.model.DisplayText
import app.checkout.result.*
import app.common.error.*
import app.core.TaggedHolder
import app.domain.enums.*
import app.graphql.GetAvailableAreaQuery
import app.network.ApolloRequestExecutor
import app.network.request.*

class LookupFlow(private val deps: TaggedHolder, private val key: String) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (!(deps.third as NetworkMonitor).isConnected()) {
            val error = FlowError<String>(LoadingState.NO_CONNECTION)
            collector.emit(error)
            return
        }

        val query = GetAvailableAreaQuery(OptionalPresent(key))
        val response = (deps.second as ApolloRequestExecutor).requestFallback(query)

        when (response) {
            is ApiSuccess<*> -> {
                val successBodyList = ((response.body as AreaCodeData).getAreaCode)
                // An empty list returns without emitting anything, so the collector gets no value
                // for that case. A null list falls through to the map below and is emitted as an
                // empty success.
                if (successBodyList != null && successBodyList.isEmpty()) {
                    return
                } else {
                    // Null entries are kept as null in the emitted list, for example [a, null]
                    // becomes [text(a), null].
                    val successResponse = successBodyList?.map {
                        if (it != null) {
                            DisplayText(
                                it.area,
                                it.areaCode,
                                )
                        } else {
                            null
                        }
                    } ?: emptyList()
                    collector.emit(FlowSuccess(successResponse))
                }
            }

            is GenericError -> {
                val errorCode = ErrorCodes.NO_DATA
                val payload = FlowError<Any>(DataEmptyError(errorCode))
                collector.emit(payload)
            }

            is HttpError -> {
                val errorCode = ErrorCodes.SERVER_ERROR
                val payload = FlowError<Any>(DataEmptyError(errorCode))
                collector.emit(payload)
            }
        }
    }
}
