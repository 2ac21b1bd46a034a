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
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectRewardsStatus(
    repository: ShopRepository
) {

    // Signed-out users get a LoadingState error, and no request is sent.
    if (!repository.auth.isLoggedIn()) {
        emit(FlowError(LoadingState))
        return@collectRewardsStatus
    }

    val response = repository.api.fetchCurrentUser(
        query = GetCustomerInfoQuery()
    )

    // Response types other than the three below emit nothing.
    when (response) {

        is GenericError -> {

            // Unlike the account flow, an authorization error here never clears the session; it
            // gives the same generic error as an HTTP failure.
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

            // A null customer still emits a success, with every notification switch set to false.
            val customer =
                response.body.customer

            emit(
                FlowSuccess(
                    NotificationUserModel(
                        isOrderNotificationEnabled =
                            customer?.orderNotify ?: false,
                        isAnnouncementsNotificationEnabled =
                            customer?.announcementsNotify ?: false,
                        isRewardExpiryNotificationEnabled =
                            customer?.rewardsExpiryNotify ?: false,
                        isFeedbackResponseNotificationEnabled =
                            customer?.feedbackResponseNotify ?: false
                    )
                )
            )
        }

        else -> Unit
    }
}
