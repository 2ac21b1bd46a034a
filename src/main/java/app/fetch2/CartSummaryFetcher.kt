/*
 * Builds a model of return reasons, conditions and resolutions from one query and emits it on a
 * cold flow. On each collection it first checks the primary service's connection; when that is
 * down it emits FlowError(LoadingState) and sends no request. Otherwise it queries the tertiary
 * service once. A success emits the mapped model, GenericError and HttpError emit a text error
 * that falls back to a fixed message, and any other result emits nothing.
 */
package app.fetch2

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.LoadingState
import app.common.error.TextError
import app.graphql.AmRmaSettingsResponse
import app.graphql.OrderReturnDetailsQuery
import app.remote.api.ApiGateway
import app.ui.text.StringText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import order.model.AllConditionModel
import order.model.AllReasonModel
import order.model.AllResolutionModel
import order.model.OrderReturnDetailsModel

class CartSummaryFetcher(private val dataSource: ApiGateway) {
    fun fetch(): Flow<Any> = flow {
        // The flow body runs again for every collector, so each collection makes its own
        // connection check and query.
        if (!dataSource.primary.isConnected()) {
            emit(FlowError(LoadingState))
        } else {
            when (val data = dataSource.tertiary
                .fetchHistory(OrderReturnDetailsQuery())) {
                is ApiSuccess -> {
                    // The unchecked cast throws ClassCastException to the collector if the body
                    // has another type. A null amRmaSettings leaves all three lists null.
                    val orderDetails = (data.body as AmRmaSettingsResponse).amRmaSettings
                    val orderDetailsModel = OrderReturnDetailsModel(
                        allReason = orderDetails?.allReasons?.mapNotNull {
                            // mapNotNull drops null entries, so [a, null, b] gives two models,
                            // while a null source list stays null rather than becoming empty.
                            it?.let { reason ->
                                AllReasonModel(reason.reasonId, reason.label, reason.payer, reason.position)
                            }
                        },
                        allCondition = orderDetails?.allConditions?.mapNotNull {
                            it?.let { condition ->
                                AllConditionModel(condition.conditionId, condition.label, condition.payer, condition.position)
                            }
                        },
                        allResolution = orderDetails?.allResolutions?.mapNotNull {
                            it?.let { resolution ->
                                AllResolutionModel(resolution.resolutionId, resolution.status, resolution.position, resolution.label)
                            }
                        }
                    )
                    emit(FlowSuccess(orderDetailsModel))
                }
                is GenericError -> emit(FlowError(TextError(StringText(data.errorMessage ?: "Something went wrong"))))
                is HttpError -> emit(FlowError(TextError(StringText(data.errorMessage ?: "Something went wrong"))))
                else -> {

                }
            }
        }
    }
}
