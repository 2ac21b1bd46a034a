package account.presentation.coroutines

import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import app.graphql.DeleteAllNotificationMutation
import app.graphql.DeleteNotificationMutation
import com.apollographql.apollo3.api.Optional
import app.product.flow.ShopRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Deletes one notification of the signed-in customer: a success carries the notification's id,
 * a failed request a generic error; signed-out users get LoadingState and no request is sent.
 */
suspend fun FlowCollector<Any?>.collectDeleteNotification(repository: ShopRepository, notificationId: String) {
    if (!repository.dataStoreStore.isSignedIn()) {
        emit(FlowError(LoadingState))
        return
    }
    when (repository.api.executeRequestLogged(DeleteNotificationMutation(Optional.Present(notificationId)))) {
        is ApiSuccess -> emit(FlowSuccess(notificationId))
        else -> emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    }
}

/**
 * Deletes all notifications of the signed-in customer, in the same way as [collectDeleteNotification].
 */
suspend fun FlowCollector<Any?>.collectDeleteAllNotifications(repository: ShopRepository) {
    if (!repository.dataStoreStore.isSignedIn()) {
        emit(FlowError(LoadingState))
        return
    }
    when (repository.api.executeRequestLogged(DeleteAllNotificationMutation())) {
        is ApiSuccess -> emit(FlowSuccess(Unit))
        else -> emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
    }
}
