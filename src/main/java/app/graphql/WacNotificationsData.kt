package app.graphql

import com.apollographql.apollo3.api.Query.Data as z_2
/**
 * This implements z_2, not s_2 like the other Data classes.
 */
data class WacNotificationsData(
    val wacNotificationsList: WacNotificationsList?
) : z_2 {
    override fun toString(): String = "Data(wacNotificationsList=$wacNotificationsList)"
}
