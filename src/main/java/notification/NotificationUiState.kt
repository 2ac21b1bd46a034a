/*
 * Snapshot of the notification screen state: a load status plus a notification list model, a flat
 * item list and a count text, all three nullable.
 */
package notification

import status.LoadStatus
import app.account.model.NotificationItemModel
import app.account.model.NotificationListModel

data class NotificationUiState(
    val contentViewState: LoadStatus,
    val notifications: NotificationListModel?,
    val notificationList: List<NotificationItemModel>?,
    val notificationCount: String?,
)
