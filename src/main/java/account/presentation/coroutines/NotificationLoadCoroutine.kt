/*
 * Applies a notification list load result to the view model: a non-empty list fills the state and
 * marks it Loaded, while errors and empty or null lists both end in setError.
 */
package account.presentation.coroutines

import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.ErrorInfo
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.account.model.NotificationItemModel
import app.account.model.NotificationListModel
import status.LoadStatus
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.update

suspend fun `NotificationLoadCoroutine`(viewModel: `NotificationViewModel`, result: Result2<*>) {
    when (result) {
        is FlowError -> {
            viewModel.setError(result.error as ErrorInfo)
        }
        is FlowSuccess -> {
            // Success data must be a NotificationListModel or the cast throws.
            val notifications = result.data as NotificationListModel
            // Null and empty item lists take the same path and are reported as DataEmptyError with
            // ErrorCodes.NO_DATA rather than as an empty Loaded screen.
            if (!notifications.items.isNullOrEmpty()) {
                viewModel.uiState.update { oldState ->
                    oldState.copy(
                        notificationCount = notifications.totalCount.toString(),
                        contentViewState = LoadStatus.Loaded,
                        notificationList = notifications.items as List<NotificationItemModel>?,
                        notifications = notifications
                    )
                }
            } else {
                viewModel.setError(
                    DataEmptyError(ErrorCodes.NO_DATA)
                )
            }
        }
    }
}
