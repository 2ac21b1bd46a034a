package notification

/**
 * What the notification preferences screen asks of NotificationSettingsViewModel.
 */
sealed class NotificationSettingsIntent {
    data class ToggleNotification(val id: String, val isChecked: Boolean) : NotificationSettingsIntent()

    object SaveSettings : NotificationSettingsIntent()
}
