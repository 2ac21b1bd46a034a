/*
 * Fetches the cart's item count and emits it to the given collector as FlowSuccess carrying an
 * Int, after handing the cart's common data to repository.cacheProducts. A GenericError whose
 * category is "graphql-no-such-entity" starts a recovery flow instead: sessionFlow for guests,
 * detailFlow otherwise. That flow is collected inline with an empty collector, so nothing it emits
 * reaches this collector. Other generic errors emit QUERY_FAILED, HTTP errors emit GENERAL, and
 * any other result emits nothing.
 */
package app.fetch

import datastore.DataStoreRepository as DelegateHolder
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.graphql.GetCartCountQuery
import app.network.ApolloRequestExecutor
import kotlinx.coroutines.flow.FlowCollector
import app.graphql.CartData3
import kotlinx.coroutines.flow.flow

internal class RatingFlowCollector(private val repository: ProductRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The cast throws ClassCastException if detailBuilder is not that alias type; the returned
        // text is used as the cart id for the query.
        val cartId = (repository.detailBuilder as DelegateHolder).getStatusText()
        when (val get = (repository.cachedItems as ApolloRequestExecutor).runMutation(GetCartCountQuery(cartId))) {
            is ApiSuccess -> {
                // Caching happens before the emit, so by the time a subscriber sees the count the
                // repository already holds the matching cart data, possibly null.
                repository.cacheProducts((get.body as CartData3).cart?.cartCommon)
                // A null cart, cartCommon or totalQuantity at any step yields 0 rather than an
                // error.
                collector.emit(FlowSuccess((get.body as CartData3).cart?.cartCommon?.totalQuantity?.toInt() ?: 0))
            }
            is GenericError -> {
                if (get.category == "graphql-no-such-entity") {
                    if ((repository.detailBuilder as DelegateHolder).isGuest())
                        // collect {} suspends here until the recovery flow completes, and then
                        // invoke returns with nothing emitted.
                        flow<Any?> { sessionFlow(repository) }.collect {}
                    else
                        flow<Any?> { detailFlow(repository) }.collect {}
                } else {
                    collector.emit(FlowError(DataEmptyError(ErrorCodes.QUERY_FAILED)))
                }
            }
            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.GENERAL)))
            else -> {}
        }
    }
}
