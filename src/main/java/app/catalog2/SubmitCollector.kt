package app.catalog2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.ErrorInfo
import app.common.error.LoadingState
import data.ApiClient as DataSources
import app.graphql.RemoveFromWishListMutation
import app.preferences.FetchNameCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope

class SubmitCollector(
    private val dataSources: DataSources,
    private val query: String
) {

    suspend operator fun invoke(
        collector: FlowCollector<FlowResult>
    ) {
        // When offline, emit the offline error and read no wishlist id.
        if (!dataSources.networkMonitor.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // coroutineScope suspends, without holding the current thread, until the wishlist id is read.
        val wishlistId = coroutineScope {
            FetchNameCoroutine(dataSources.delegate.featureFlags)(this)
        }
        // Each call removes exactly one item: the query passed to this collector.
        val mutation = RemoveFromWishListMutation(wishlistId, listOf(query))
        when (val response =
            dataSources.apiGateway.fetchUserProfile(mutation)) {
            is GenericError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(ErrorCodes.httpError)))
            is ApiSuccess -> {
                val data = response.body
                // The local row is deleted only after the server reports success. A failed request
                // leaves local data unchanged.
                // The table deletes by product id: the rows of this item (its id) give theirs.
                dataSources.wishlistDao?.let { dao -> dao.getProductsFlow().first().filter { it.id == query }.forEach { dao.deleteProduct(it.productId.toString()) } }
                collector.emit(FlowSuccess(true))
            }
            else -> {}
        }
    }
}
