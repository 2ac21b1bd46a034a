package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * toString prints as Data(...), not the class name.
 */
data class DeleteNotificationData(
    val deleteNotification: Boolean?,
) : Fragment {
    override fun toString(): String = "Data(deleteNotification=$deleteNotification)"
}
