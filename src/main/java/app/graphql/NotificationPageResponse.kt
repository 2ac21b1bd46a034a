package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
data class NotificationPageResponse(
    val notificationPage: NotificationPage?,
) :  z_2 {
    /**
     * Prints under the key getNotificationPage, not the property name.
     */
    override fun toString(): String = "Data(getNotificationPage=$notificationPage)"
}
