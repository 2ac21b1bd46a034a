package notification

/**
 * What the notifications inbox asks of NotificationViewModel.
 */
abstract class NotificationEvent
