package app.product.flow

import app.account.model.AddReviewModel
import app.bridge.EventRouter
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.CreateProductReviewMutation
import app.model3.CommonResponseModel
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

/**
 * Responsible for submitting a product review using the provided EventRouter.
 *
 * Handles request preparation, execution, and result mapping into domain-safe outcomes.
 */
class ReviewSubmitter(
    private val eventRouter: EventRouter,
    private val reviewModel: AddReviewModel
) {

    /**
     * Executes the review submission flow.
     *
     * @param collector FlowCollector receiving async results (success or error state)
     */
    suspend fun collect(collector: FlowCollector<Any>) {

        // Early exit if no active connection is available
        if (!eventRouter.second.isConnected()) {
            // Connectivity is checked through eventRouter.second, while the request goes through
            // eventRouter.first.
            collector.emit(FlowError(LoadingState))
            return
        }

        // Build GraphQL mutation request from review model
        val mutation = CreateProductReviewMutation(
            sku = reviewModel.sku ?: "",
            nickname = reviewModel.nickName ?: "",
            summary = reviewModel.summary ?: "",
            text = reviewModel.text ?: "",
            rating_value = Optional.Present(reviewModel.ratingValue),
            order_item_id = Optional.Absent
        )

        // Execute mutation via API router
        when (val result = eventRouter.executeRequestLogged(mutation)) {

            // Network or transport failure
            is GenericError,
            is HttpError -> {
                // Failures report reviewError instead of defaultError, and the error details are
                // dropped.
                collector.emit(
                    FlowError(DataEmptyError(ErrorCodes.reviewError))
                )
            }

            // Successful submission
            is ApiSuccess -> {
                // The response body is never read, so any ApiSuccess produces this fixed message.
                collector.emit(
                    FlowSuccess(
                        CommonResponseModel("Review added successfully")
                    )
                )
            }
        }
    }
}
