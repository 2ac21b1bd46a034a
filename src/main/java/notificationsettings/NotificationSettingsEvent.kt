package notificationsettings

/**
 * What the notification preferences screen asks of NotificationSettingsViewModel.
 */
sealed class NotificationSettingsEvent {
    data class ToggleNotification(val id: String, val isChecked: Boolean) : NotificationSettingsEvent()

    object SaveSettings : NotificationSettingsEvent()
}
