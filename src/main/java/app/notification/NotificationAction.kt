package app.notification

/**
 * What the notifications inbox asks of NotificationViewModel.
 */
sealed class NotificationAction {
    object LoadNotifications : NotificationAction()

    data class DeleteNotification(val id: String) : NotificationAction()

    object DeleteAllNotifications : NotificationAction()
}
