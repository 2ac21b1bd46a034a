/*
 * Loads the result of GetProductReviewsByCustomerQuery and emits it as a list of
 * ProductReviewModel through a FlowCollector. After the online check it sends the query via
 * executeRequestLogged. GenericError and HttpError both become DataEmptyError with UNKNOWN_ERROR.
 * ApiSuccess is mapped item by item, with the numeric rating turned into a Rating, and the list is
 * wrapped in FlowSuccess.
 */
package app.product.flow

import app.account.model.ProductReviewModel
import app.account.model.Rating
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes as DefaultErrorCodes
import app.common.error.LoadingState
import app.bridge.EventRouter as RemoteDataSource
import app.graphql.GetProductReviewsByCustomerQuery
import app.graphql.ProductReviewsData
import kotlinx.coroutines.flow.FlowCollector

internal class RatedListEmitter(
    private val source: RemoteDataSource,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any>,
    ) {
        // The offline check comes before any request and emits LoadingState rather than
        // UNKNOWN_ERROR.
        if (!source.second.isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val query = GetProductReviewsByCustomerQuery()
        val remote = source.executeRequestLogged(query)

        when (remote) {
            is GenericError -> collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
            is ApiSuccess -> {
                // Assumes the body is ProductReviewsData; any other type throws ClassCastException
                // rather than emitting an error.
                val remoteData = remote.body as ProductReviewsData
                // Null entries are skipped; an empty or all-null list still emits FlowSuccess with
                // an empty list.
                val domainList = remoteData.productReviews.filterNotNull().map { remoteItem ->
                    val ratingEnum = when (remoteItem.rating) {
                        // Values 5 down to 2 map one to one, and every other value, such as 1, 0
                        // or 6, falls into POOR.
                        5 -> Rating.EXCELLENT
                        4 -> Rating.GOOD
                        3 -> Rating.AVERAGE
                        2 -> Rating.FAIR
                        else -> Rating.POOR
                    }
                    // nickname is copied into nickName; all other fields keep their names.
                    ProductReviewModel(
                        id = remoteItem.id,
                        nickName = remoteItem.nickname,
                        summary = remoteItem.summary,
                        text = remoteItem.text,
                        entityPkValue = remoteItem.entityPkValue,
                        productImage = remoteItem.productImage,
                        productName = remoteItem.productName,
                        statusId = remoteItem.statusId,
                        createdAt = remoteItem.createdAt,
                        urlKey = remoteItem.urlKey,
                        rating = ratingEnum,
                    )
                }
                collector.emit(FlowSuccess(domainList))
            }
        }
    }
}
