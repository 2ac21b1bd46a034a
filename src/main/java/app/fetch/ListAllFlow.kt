/*
 * Loads all retail stores through a GraphQL query and emits the outcome to the given collector: a
 * connectivity error, a list of RetailStoreModel, or a DataEmptyError code. The dependency holder
 * is read by position. The first entry supplies getStatusText for the query argument, the second
 * is the request executor and the third is the network monitor. The holder must be built in that
 * order, or the casts throw ClassCastException.
 */
package app.fetch

import network.NetworkMonitor
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.model.RetailStoreModel
import app.checkout.result.*
import app.common.error.*
import app.core.TaggedHolder
import datastore.DataStoreRepository as DelegateHolder
import app.graphql.GetAllRetailStoresQuery
import app.graphql.GetAllRetailStoresData
import app.network.ApolloRequestExecutor

class ListAllFlow(private val deps: TaggedHolder) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        // When offline, it emits the error and returns before any query is built, so the executor
        // is never called.
        if (!(deps.third as NetworkMonitor).isConnected()) {
            val error = FlowError(LoadingState)
            collector.emit(error)
            return
        }

        val executor = deps.second as ApolloRequestExecutor
        val mutation = GetAllRetailStoresQuery((deps.first as DelegateHolder).getStatusText())
        val response = executor.requestWithCategory(mutation)

        when (response) {
            is ApiSuccess -> {
                val successBodyList = ((response.body as GetAllRetailStoresData).retailStores)
                // A null list skips this branch and reaches the map below, so [] emits NO_DATA
                // while null emits FlowSuccess(emptyList()).
                if (successBodyList != null && successBodyList.isEmpty()) {
                    val errorCode = ErrorCodes.NO_DATA
                    val payload = FlowError(DataEmptyError(errorCode))
                    collector.emit(payload)
                } else {
                    // Null entries stay null in place, so [a, null, b] becomes [model(a), null,
                    // model(b)] and consumers must handle null items.
                    val successResponse = successBodyList?.map {
                        if (it != null) {
                            RetailStoreModel(
                                it.id,
                                it.stockId,
                                it.name,
                                it.address,
                                it.latitude,
                                it.longitude,
                                it.image,
                                it.storeImage,
                                it.openingHours,
                                it.email,
                                it.arabicName,
                                it.arabicAddress,
                                it.distance,
                            )
                        } else {
                            null
                        }
                    } ?: emptyList()
                    collector.emit(FlowSuccess(successResponse))
                }
            }

            is GenericError -> {
                // A GenericError is reported with NO_DATA, the same code as an empty list; only
                // HttpError maps to SERVER_ERROR.
                val errorCode = ErrorCodes.NO_DATA
                val payload = FlowError(DataEmptyError(errorCode))
                collector.emit(payload)
            }

            is HttpError -> {
                val errorCode = ErrorCodes.SERVER_ERROR
                val payload = FlowError(DataEmptyError(errorCode))
                collector.emit(payload)
            }
        }
    }
}
