package app.graphql

import com.apollographql.apollo3.api.Query
/**
 * This implements Query.Data, not s_2 like the other Data classes.
 */
data class WacNotificationsData(
    val wacNotificationsList: WacNotificationsList?
) : Query.Data {
    override fun toString(): String = "Data(wacNotificationsList=$wacNotificationsList)"
}
