/*
 * Wraps the content string of a notification page, which may be null.
 */
package app.graphql

data class NotificationPage(
    val content: String?,
) {
    override fun toString(): String {
        return "GetNotificationPage(content=$content)"
    }
}
