package app.graphql

import app.network.request.Fragment

/**
 * toString prints as Data(...), not the class name.
 */
data class DeleteNotificationData(
    val deleteNotification: Boolean?,
) : Fragment {
    override fun toString(): String = "Data(deleteNotification=$deleteNotification)"
}
