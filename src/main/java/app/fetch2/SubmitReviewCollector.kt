/*
 * Cancels an order item with a GraphQL mutation built from a CancelOrderModel and emits the
 * outcome into the given FlowCollector. Connectivity is checked on the gateway's primary side
 * before the secondary side runs the mutation. Each handled path emits exactly one value: true on
 * success, or a FlowError.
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
import app.common.error.TextError
import app.graphql.CancelOrderMutation
import app.graphql.OrderCancelData
import app.remote.api.ApiGateway
import app.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector
import order.model.CancelOrderModel

class SubmitReviewCollector(
    private val dependencies: ApiGateway,
    private val request: CancelOrderModel
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        if (dependencies.primary.isNetworkAvailable()) {

            val query = CancelOrderMutation(
                orderId = request.orderId,
                item_id = request.itemId,
                reason_for_cancellation = request.reasonForCancellation,
                sourceType = request.sourceType
            )

            when (val result = dependencies.secondary.executeQuery(query)) {
                is GenericError -> {
                    // The server message is shown as text. The string template renders a null
                    // message as the literal text "null".
                    collector.emit(
                        FlowError(
                            TextError(
                                errorText = StringText("${result.errorMessage}")
                            )
                        )
                    )
                }

                is HttpError -> {
                    // HTTP failures drop the code and the body and report ErrorCodes.Unknown.
                    collector.emit(
                        FlowError(
                            DataEmptyError(
                                emptyItem = ErrorCodes.Unknown
                            )
                        )
                    )
                }

                is ApiSuccess -> {
                    // Throws if the body is null or is not OrderCancelData.
                    val response = result.body as OrderCancelData
                    // Only an explicit status of true counts as success. A false status, a null
                    // status or a missing orderCancel each emit the Generic error.
                    if (response.orderCancel?.status == true) {
                        collector.emit(FlowSuccess(true))
                    } else {
                        collector.emit(FlowError(DataEmptyError(emptyItem = ErrorCodes.Generic)))
                    }
                }
            }
        } else {
            // Offline skips the request and emits FlowError(LoadingState).
            collector.emit(FlowError(LoadingState))
        }
    }
}
