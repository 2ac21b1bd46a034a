package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
data class DeleteAllNotificationsData(
    val deleteAllNotifications: Boolean?
) : s_2 {
    /**
     * Prints the prefix Data instead of the class name; a null value prints as null.
     */
    override fun toString(): String = "Data(deleteAllNotifications=$deleteAllNotifications)"
}
