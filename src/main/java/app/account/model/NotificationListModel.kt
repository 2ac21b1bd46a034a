/*
 * A nullable title and total count alongside an untyped, nullable item list.
 */
package app.account.model

data class NotificationListModel(
    val title: String?,
    val totalCount: Int?,
    val items: List<*>?
)
