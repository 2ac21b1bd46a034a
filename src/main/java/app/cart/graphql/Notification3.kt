/*
 * Holds an optional notification text and flag; toString prints them under their schema names.
 */
package app.cart.graphql

data class Notification3(
        val cartNotificationText: String?, val cartNotification: Boolean?,
) {
    override fun toString(): String =
            "Notification(cart_notification_text=$cartNotificationText, cart_notification=$cartNotification)"
}
