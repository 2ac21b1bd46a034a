package notification

import javax.inject.Inject

/**
 * Held by the activities that receive push notifications; the notification clicks themselves are
 * routed by app.splash2.NotificationClickListener.
 */
class NotificationHandler @Inject constructor()
