/*
 * Handles the result of deleting all notifications. An error goes to setError, while success
 * reloads the notification list and sets the badge count to zero.
 */
package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationResultHandler(
    private val viewModel: NotificationViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        when(result){
            is FlowError -> {
                viewModel.setError(result.error)
            }
            is FlowSuccess -> {
                // loadNotifications runs in its own coroutine in viewModelScope, so the count
                // update below does not wait for the reload to finish.
                viewModel.viewModelScope.launch {
                    viewModel.loadNotifications()
                }
                viewModel.uiState.update {
                    it.copy(
                        notificationCount = "0"
                    )
                }
            }
        }
    }
}
