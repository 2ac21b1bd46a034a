package notification

import status.LoadStatus as e_2
import app.account.model.NotificationItemModel
import app.account.model.NotificationListModel

/**
 * Notification screen state; the list fields and count may be null.
 */
data class NotificationUiState(
    val contentViewState: e_2,
    val notifications: NotificationListModel?,
    val notificationList: List<NotificationItemModel>?,
    val notificationCount: String?,
)
