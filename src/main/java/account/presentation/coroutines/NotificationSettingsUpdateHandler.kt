/*
 * Applies a notification-user result to the current settings. An error clears loading. A success
 * copies four enabled flags from the model onto the notification items with matching ids, then
 * clears loading.
 */
package account.presentation.coroutines

import app.account.model.NotificationUserModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel

class NotificationSettingsUpdateHandler(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke(result: Result2<*>) {
        if (result is FlowError) {
            viewModel.clearLoading()
        } else if (result is FlowSuccess) {
            val myData = result.data as NotificationUserModel
            // Flags are written in place on items of the current list, with no uiState.update
            // call; an id absent from the list makes find return null, and that flag is skipped.
            viewModel.uiState.value.notifications.find { it.id == "order_notify" }?.isChecked = myData.isOrderNotificationEnabled
            viewModel.uiState.value.notifications.find { it.id == "announcements_notify" }?.isChecked = myData.isAnnouncementsNotificationEnabled
            viewModel.uiState.value.notifications.find { it.id == "rewards_expiry_notify" }?.isChecked = myData.isRewardExpiryNotificationEnabled
            viewModel.uiState.value.notifications.find { it.id == "feedback_response_notify" }?.isChecked = myData.isFeedbackResponseNotificationEnabled
            viewModel.clearLoading()
        }
    }

}
