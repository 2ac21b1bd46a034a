/*
 * isChecked is a var and can be toggled in place; the other three fields are fixed.
 */
package app.account.model

data class NotificationModel(
    val id: String?,
    val title: String?,
    val subText: String?,
    var isChecked: Boolean
)
