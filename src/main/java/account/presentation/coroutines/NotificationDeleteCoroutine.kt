/*
 * Applies a notification delete result: errors go to setError, while success removes the
 * notification locally, lowers the count and shows a snackbar.
 */
package account.presentation.coroutines

import app.common.error.ErrorInfo
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.update

suspend fun `NotificationDeleteCoroutine`(
    viewModel: `NotificationViewModel`,
    notificationIdToDelete: String,
    it: Result2<*>
) {
    when (it) {
        is FlowError -> {
            // The error must be an ErrorInfo, otherwise the cast throws.
            viewModel.setError(it.error as ErrorInfo)
        }
        is FlowSuccess -> {
            viewModel.uiState.update {
                // Filters the list read from uiState.value; a null list stays null.
                val currentList = viewModel.uiState.value.notificationList?.filter { item ->
                    item.id != notificationIdToDelete
                }
                it.copy(
                    notificationList = currentList
                )
            }
            // This second update runs after the list update, so it starts from the already
            // filtered state.
            viewModel.uiState.update { newState->
                newState.copy(
                    notificationCount = newState.notificationCount?.toIntOrNull()?.minus(1)?.toString() ?: newState.notificationCount
                )
            }

            viewModel.showSnackbar("Notification Deleted ")

        }
    }
}
