/*
 * Fetches available regions with a GetAvailableRegionsQuery built from the constructor's string,
 * and emits them as SelectableOption items. Failures and an empty region list become
 * DataEmptyError codes, and being offline becomes NO_CONNECTION. The holder's second and third
 * entries are cast to the executor and the network monitor.
 */
package app.fetch

import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.model.SelectableOption
import app.checkout.result.*
import app.common.error.*
import app.core.TaggedHolder
import app.domain.enums.*
import app.graphql.GetAvailableRegionsQuery
import app.network.ApolloRequestExecutor
import app.network.request.*

class SearchFlow(private val deps: TaggedHolder, private val query: String) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        if (!(deps.third as NetworkMonitor).isConnected()) {
            val error = FlowError<String>(LoadingState.NO_CONNECTION)
            collector.emit(error)
            return
        }

        val request = GetAvailableRegionsQuery(OptionalPresent(query))
        val response = (deps.second as ApolloRequestExecutor).requestCategory(request)

        when (response) {
            is ApiSuccess<*> -> {
                val body = response.body as CountryData
                // A null country or a null region list both give null here and end as
                // FlowSuccess(emptyList()), while an empty list emits NO_REGIONS instead.
                val availableRegionsList = body.country?.availableRegions
                if (availableRegionsList != null && availableRegionsList.isEmpty()) {
                    val errorCode = ErrorCodes.NO_REGIONS
                    val payload = FlowError<Any>(DataEmptyError(errorCode))
                    collector.emit(payload)
                    return
                }

                // Null regions stay null in place, so [r1, null] becomes [option(r1), null].
                val itemsList = availableRegionsList?.map {
                    if (it != null) {
                        SelectableOption(
                            it.id,
                            it.name,
                            it.code,
                        )
                    } else {
                        null
                    }
                } ?: emptyList()

                collector.emit(FlowSuccess(itemsList))
            }

            is GenericError -> {
                // GenericError maps to NO_DATA and HttpError to SERVER_ERROR. Neither carries the
                // server message, unlike the text errors the mutation flows emit.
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
