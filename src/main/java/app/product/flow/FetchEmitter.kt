/*
 * Fetches the orders awaiting review and reports the outcome to a FlowCollector as FlowError or
 * FlowSuccess. invoke checks connectivity through source.second, sends
 * GetOrdersNeededToBeReviewedQuery via executeRequestLogged, then branches on the result type;
 * every failure branch carries DataEmptyError with UNKNOWN_ERROR.
 */
package app.product.flow

import app.account.model.ProductReviewModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes as DefaultErrorCodes
import app.common.error.LoadingState
import app.bridge.EventRouter as RemoteDataSource
import app.graphql.GetOrdersNeededToBeReviewedQuery
import app.graphql.PendingReviewsData
import kotlinx.coroutines.flow.FlowCollector

internal class FetchEmitter(
    private val source: RemoteDataSource,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any>,
    ) {
        // The offline check runs first, so no query is sent. It emits LoadingState, not
        // DataEmptyError, which keeps offline distinct from a failed request.
        if (!source.second.isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val query = GetOrdersNeededToBeReviewedQuery()
        val remote = source.executeRequestLogged(query)

        // GenericError and HttpError emit the same value, so a collector cannot tell the two
        // failure kinds apart.
        when (remote) {
            is GenericError -> collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
            is ApiSuccess -> {
                // The cast assumes an ApiSuccess body is PendingReviewsData; any other body type
                // throws ClassCastException instead of emitting FlowError.
                val remoteData = remote.body as PendingReviewsData
                // Null entries are dropped, so [null, a] yields one model, and an empty or
                // all-null list still emits FlowSuccess with an empty list; only five fields are
                // copied and the rest keep the model's defaults.
                val domainList = remoteData.pendingReviews.filterNotNull().map { remoteItem ->
                    ProductReviewModel(
                        id = remoteItem.id,
                        sku = remoteItem.sku,
                        productImage = remoteItem.productImage,
                        productName = remoteItem.productName,
                        urlKey = remoteItem.urlKey,
                    )
                }
                collector.emit(FlowSuccess(domainList))
            }
        }
    }
}
