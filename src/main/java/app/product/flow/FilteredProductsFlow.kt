/*
 * Saves four notification-preference flags through a GraphQL mutation and emits the server's
 * resulting flags as a NotificationUserModel. The four Boolean constructor arguments map by
 * position onto the order, announcements, rewards-expiry and feedback-response flags. When
 * offline, or when the request fails, a FlowError is emitted instead.
 */
package app.product.flow

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.account.model.NotificationUserModel
import app.graphql.UpdateNotificationPreferencesMutation
import app.graphql.UpdateCustomerV2Data
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional

/**
 * orderPlace sets order_notify, orderConfirmation sets announcements_notify, orderStatus sets
 * rewards_expiry_notify and orderUpdates sets feedback_response_notify. The names do not line up,
 * so callers must pass values in this order.
 */
class FilteredProductsFlow(
    private val repository: ShopRepository,
    private val orderPlace: Boolean,
    private val orderConfirmation: Boolean,
    private val orderStatus: Boolean,
    private val orderUpdates: Boolean
) {

    suspend fun collect(collector: FlowCollector<Any>) {

        // When offline, LoadingState is emitted as an error and no mutation is sent.
        if (!repository.auth.isConnected()) {
            collector.emit(FlowError(LoadingState))
            return
        }

        // Each flag is wrapped in Optional.Present, so all four are set on every request, false
        // ones included.
        val request = UpdateNotificationPreferencesMutation(
            order_notify = Optional.Present(orderPlace),
            announcements_notify = Optional.Present(orderConfirmation),
            rewards_expiry_notify = Optional.Present(orderStatus),
            feedback_response_notify = Optional.Present(orderUpdates)
        )

        when (val result = repository.api.executeRequestLogged(request)) {
            is ApiSuccess -> {
                // The emitted model reflects what the server returned, not the constructor flags.
                // For example, a request with orderPlace true whose response has a null customer
                // yields all four values false.
                val customer = (result.body as UpdateCustomerV2Data).updateCustomerV2?.customer
                collector.emit(
                    FlowSuccess(
                        NotificationUserModel(
                            customer?.order_notify ?: false,
                            customer?.announcements_notify ?: false,
                            customer?.rewards_expiry_notify ?: false,
                            customer?.feedback_response_notify ?: false
                        )
                    )
                )
            }

            is GenericError,
            is HttpError -> {
                // No NotificationUserModel is emitted on failure; both failure kinds become the
                // same defaultError code.
                collector.emit(FlowError(DataEmptyError(ErrorCodes.defaultError)))
            }
        }
    }
}
