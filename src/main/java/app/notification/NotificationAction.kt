package app.notification

import notification.NotificationEvent

/**
 * The inbox's list-wide requests to NotificationViewModel; deleting one notification is
 * notification.SwipeNotification.
 */
sealed class NotificationAction : NotificationEvent() {
    object LoadNotifications : NotificationAction()

    object DeleteAllNotifications : NotificationAction()
}
