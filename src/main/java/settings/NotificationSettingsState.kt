package settings

/** The notification settings page's state (NotificationSettingsViewModel's). */
typealias NotificationSettingsState = notification.NotificationSettingsUiState
