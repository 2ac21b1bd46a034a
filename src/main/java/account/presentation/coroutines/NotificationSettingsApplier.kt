/*
 * Applies a notification-settings result to the settings view model. On success it copies the four
 * flags from the returned model onto the matching toggles in the current UI state. Either outcome
 * ends in clearLoading.
 */
package account.presentation.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.NotificationSettingsViewModel
import app.account.model.NotificationUserModel

suspend fun NotificationSettingsApplier(viewModel: NotificationSettingsViewModel, event: Result2<*>) {
    when (event) {
        is FlowError -> viewModel.clearLoading()
        is FlowSuccess -> {
            // The success data must be a NotificationUserModel, or the cast throws.
            val model = event.data as NotificationUserModel
            val notifications = viewModel.uiState.value.notifications
            // Each toggle is looked up by id, and a missing id is skipped. The items are changed
            // in place rather than through a state copy.
            notifications.firstOrNull { it.id == "order_notify" }
                ?.let { it.isChecked = model.isOrderNotificationEnabled }
            notifications.firstOrNull { it.id == "announcements_notify" }
                ?.let { it.isChecked = model.isAnnouncementsNotificationEnabled }
            notifications.firstOrNull { it.id == "rewards_expiry_notify" }
                ?.let { it.isChecked = model.isRewardExpiryNotificationEnabled }
            notifications.firstOrNull { it.id == "feedback_response_notify" }
                ?.let { it.isChecked = model.isFeedbackResponseNotificationEnabled }
            // Loading ends only after all four flags are set.
            viewModel.clearLoading()
        }
    }
}
