/*
 * Wraps the nullable NotificationPage result as Apollo query data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class NotificationPageResponse(
    val notificationPage: NotificationPage?,
) :  Query.Data {
    override fun toString(): String = "Data(getNotificationPage=$notificationPage)"
}
