/*
 * Holds one timeline step: a label, a date kept as text, and a current-status flag, and all three
 * take part in equality and hash.
 */
package app.graphql

class OrderTimeline(
    val label: String?,
    val date: String?,
    val currentStatus: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTimeline) return false

        if (label != other.label) return false
        if (date != other.date) return false
        if (currentStatus != other.currentStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        // A null flag adds 0, while true adds 1231 and false adds 1237, so the three states hash
        // apart.
        result = 31 * result + (currentStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Order_timeline(label=$label, date=$date, current_status=$currentStatus)"
    }
}
