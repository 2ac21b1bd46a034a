/*
 * Holds the optional cart notification flag and its optional text.
 */
package app.cart.graphql

data class Notification2(
    val cart_notification_text: String?,
    val cart_notification: Boolean?,
) {
    override fun toString(): String =
        "Notification(cart_notification_text=$cart_notification_text, cart_notification=$cart_notification)"
}
