/*
 * Applies one notification-settings result to the view model. An error clears loading. A success
 * replaces the notification list in uiState and then launches a coroutine in viewModelScope. Any
 * other result is ignored.
 */
package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.account.model.NotificationModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationEventHandler(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke(result: Result2<*>) {
        when {
            result is FlowError -> viewModel.clearLoading()
            result is FlowSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val items = result.data as List<NotificationModel>
                viewModel.uiState.update { it.copy(notifications = items) }

                viewModel.viewModelScope.launch {
                    NotificationSettingsLoader2(viewModel)
                }
            }
            else -> {}
        }
    }

}
