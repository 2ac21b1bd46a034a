/*
 * Describes one timeline entry for express delivery, with a status flag, date, label, colour and
 * item status, all nullable. The constructor parameters are copied into body properties. equals,
 * hashCode and toString therefore work in the property order date, currentStatus, label, color,
 * itemStatus, not in the parameter order.
 */
package app.graphql

class ExpressDeliveryTimeline(
    currentStatus: Boolean?,
    date: String?,
    label: String?,
    color: String?,
    itemStatus: String?,
) {
    /**
     * Callers passing arguments by position must still follow the constructor order, which puts
     * currentStatus first and date second.
     */
    val date: String? = date
    val currentStatus: Boolean? = currentStatus
    val label: String? = label
    val color: String? = color
    val itemStatus: String? = itemStatus

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpressDeliveryTimeline) return false

        if (date != other.date) return false
        if (currentStatus != other.currentStatus) return false
        if (label != other.label) return false
        if (color != other.color) return false
        if (itemStatus != other.itemStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from date; because each step multiplies by 31, swapping values between two string
        // fields generally changes the result.
        var result = date?.hashCode() ?: 0
        result = 31 * result + (currentStatus?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (itemStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Express_delivery_timeline(date=$date, current_status=$currentStatus, label=$label, color=$color, item_status=$itemStatus)"
}
