package account.presentation.coroutines

import app.checkout.result.Result2
import app.notifications.model.UserModel
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel

class NotificationSettingsUpdateHandler(private val viewModel: NotificationSettingsViewModel) {

    suspend operator fun invoke(result: Result2<*>) {
        if (result is Result2.Error) {
            viewModel.clearLoading()
        } else if (result is Result2.Success<*>) {
            val myData = result.data as UserModel
            // Flags are written into the existing items in place; an id with no matching item is
            // skipped.
            viewModel._state.value.items.find { it.id == "order_notify" }?.isChecked = myData.isOrderNotificationEnabled
            viewModel._state.value.items.find { it.id == "announcements_notify" }?.isChecked = myData.isAnnouncementsNotificationEnabled
            viewModel._state.value.items.find { it.id == "rewards_expiry_notify" }?.isChecked = myData.isRewardExpiryNotificationEnabled
            viewModel._state.value.items.find { it.id == "feedback_response_notify" }?.isChecked = myData.isFeedbackResponseNotificationEnabled
            // Loading is cleared only after all four flags are copied.
            viewModel.clearLoading()
        }
    }

}
