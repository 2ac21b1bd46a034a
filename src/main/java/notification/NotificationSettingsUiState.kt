package notification

import app.account.model.NotificationModel

/**
 * Notification preferences screen state. The entries come from the server; their isChecked flags
 * are then set from the customer's stored preferences.
 */
data class NotificationSettingsUiState(
    val notifications: List<NotificationModel> = emptyList(),
    val isLoading: Boolean = false,
    val isSaveFiltersButtonEnabled: Boolean? = null,
    val isReset: Boolean = false,
)
