package app.graphql

import M5.z_2

data class NotificationPageResponse(
    val notificationPage: NotificationPage?,
) :  z_2 {
    /**
     * Prints under the key getNotificationPage, not the property name.
     */
    override fun toString(): String = "Data(getNotificationPage=$notificationPage)"
}
