/*
 * Holds the nullable Boolean deleteNotification result as Apollo Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class DeleteNotificationData(
    val deleteNotification: Boolean?,
) : Mutation.Data {
    override fun toString(): String = "Data(deleteNotification=$deleteNotification)"
}
