/*
 * Fetches the current customer and emits a NotificationUserModel holding four notification
 * preference flags, or a FlowError on failure. It uses the same query and connectivity check as
 * the account collector. It writes nothing locally and never navigates.
 */
package app.product.flow

import app.account.model.NotificationUserModel
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.GetCustomerInfoQuery
import app.graphql.CustomerData3
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectRewardsStatus(
    repository: ShopRepository
) {

    // Without a network connection a LoadingState (no internet) error comes, and no request is sent.
    if (!repository.auth.isConnected()) {
        emit(FlowError(LoadingState))
        return@collectRewardsStatus
    }

    val response = repository.api.fetchCurrentUser(
        query = GetCustomerInfoQuery()
    )

    when (response) {

        is GenericError -> {

            // Request errors and HTTP failures both map to the same generic error code here.
            emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.genericError
                    )
                )
            )
        }

        is HttpError -> {

            emit(
                FlowError(
                    DataEmptyError(
                        ErrorCodes.genericError
                    )
                )
            )
        }

        is ApiSuccess -> {

            // The customer is kept nullable, so a missing customer still yields a success in which
            // every flag defaults to false.
            val customer =
                (response.body as CustomerData3).customer

            // The flags are passed positionally in the order: order, announcements, rewards
            // expiry, feedback response. Reordering them would assign values to the wrong
            // constructor parameters.
            emit(
                FlowSuccess(
                    NotificationUserModel(
                            customer?.orderNotify ?: false,
                            customer?.announcementsNotify ?: false,
                            customer?.rewardsExpiryNotify ?: false,
                            customer?.feedbackResponseNotify ?: false
                    )
                )
            )
        }

        else -> Unit
    }
}
