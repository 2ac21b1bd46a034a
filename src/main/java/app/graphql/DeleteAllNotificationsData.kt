/*
 * Mutation result that wraps one nullable Boolean, deleteAllNotifications, and prints it as
 * "Data(...)".
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class DeleteAllNotificationsData(
    val deleteAllNotifications: Boolean?
) : Mutation.Data {
    override fun toString(): String = "Data(deleteAllNotifications=$deleteAllNotifications)"
}
