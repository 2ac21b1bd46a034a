/*
 * An event carrying the id of a swiped notification; equals and hashCode use only that id, so two
 * instances with the same id compare equal and hash alike.
 */
package notification

public class SwipeNotification(@JvmField public val notificationId: String) : NotificationEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwipeNotification) return false
        if (notificationId != other.notificationId) return false
        return true
    }

    override fun hashCode(): Int = notificationId.hashCode()

    override fun toString(): String {
        return "SwipeNotification(id=$notificationId)"
    }
}
