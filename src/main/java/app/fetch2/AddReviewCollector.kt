/*
 * Submits a product review as a GraphQL mutation and reports the outcome by emitting into a
 * FlowCollector supplied by the caller. The gateway's primary side is checked for connectivity,
 * and its secondary side runs the request. Each handled path emits exactly one value.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CreateProductReviewData
import app.graphql.CreateProductReviewMutation
import app.model3.CommonResponseModel
import com.apollographql.apollo3.api.Optional
import app.remote.api.ApiGateway
import kotlinx.coroutines.flow.FlowCollector
import order.model.AddReviewModel

class AddReviewCollector(
    private val dependencies: ApiGateway,
    private val review: AddReviewModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (dependencies.primary.isNetworkAvailable()) {

            // Null text fields become empty strings. Rating and item id are wrapped in
            // Optional.Present, so they are always sent rather than omitted.
            val request = CreateProductReviewMutation(
                sku = review.sku.orEmpty(),
                nickname = review.nickName.orEmpty(),
                summary = review.summary.orEmpty(),
                text = review.text.orEmpty(),
                rating_value = Optional.Present(review.ratingValue),
                order_item_id = Optional.Present(review.id)
            )

            when (val result = dependencies.secondary.executeQuery(request)) {
                is GenericError -> {
                    // Both failure kinds collapse to the same generic error, so neither the
                    // message nor the HTTP code reaches the collector.
                    collector.emit(FlowError(DataEmptyError(ErrorCodes.Generic)))
                }

                is HttpError -> {
                    collector.emit(FlowError(DataEmptyError(ErrorCodes.Generic)))
                }

                is ApiSuccess -> {

                    // Throws if the body is null or is not CreateProductReviewData. The emitted
                    // success message is fixed and does not come from the response.
                    val response = result.body as CreateProductReviewData
                    val review = response.createProductReview!!

                    collector.emit(FlowSuccess(CommonResponseModel(message = "Review added successfully")))

                }
            }

        } else {
            // Offline makes no request and is reported as a FlowError wrapping LoadingState.
            collector.emit(FlowError(LoadingState))
        }
    }
}
