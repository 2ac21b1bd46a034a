/*
 * Sends RemoveReviewMutation built from the given query string and emits FlowSuccess carrying a
 * CommonResponseModel, or FlowError. It uses the same offline check first and the same mapping of
 * GenericError and HttpError to UNKNOWN_ERROR as the other emitters, but success also depends on
 * the returned payload.
 */
package app.product.flow

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes as DefaultErrorCodes
import app.common.error.LoadingState
import app.model3.CommonResponseModel
import app.bridge.EventRouter as RemoteDataSource
import app.graphql.RemoveProductReviewData
import app.graphql.RemoveReviewMutation
import kotlinx.coroutines.flow.FlowCollector

internal class NamedFetchEmitter(
    private val source: RemoteDataSource,
    private val query: String,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any>,
    ) {
        // When offline it emits LoadingState and returns before the mutation is built.
        if (!source.second.isOnline()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        val graphqlQuery = RemoveReviewMutation(query)
        val remote = source.executeRequestLogged(graphqlQuery)

        when (remote) {
            is GenericError -> collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
            is HttpError -> collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
            is ApiSuccess -> {
                val remoteData = remote.body as RemoveProductReviewData
                val payload = remoteData.removeProductReview
                // Success needs a non-null payload whose success is exactly true; a null payload
                // or a success of false or null emits UNKNOWN_ERROR.
                if (payload != null && payload.success == true) {
                    // A null message becomes an empty string.
                    collector.emit(FlowSuccess(CommonResponseModel(payload.message ?: "")))
                } else {
                    collector.emit(FlowError(DataEmptyError(DefaultErrorCodes.UNKNOWN_ERROR)))
                }
            }
        }
    }
}
