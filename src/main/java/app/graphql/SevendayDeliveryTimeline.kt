/*
 * Holds one delivery timeline entry: whether it is the current status, plus its date, label, color
 * and item status, all nullable.
 */
package app.graphql

data class SevendayDeliveryTimeline(
    val currentStatus: Boolean?,
    val date: String?,
    val label: String?,
    val color: String?,
    val itemStatus: String?
) {
    // Hashes date before status, unlike the constructor order
    override fun hashCode(): Int {
        // When all fields are null the hash is 0. equals still comes from the data class and
        // compares all five fields.
        var result = date?.hashCode() ?: 0
        result = result * 31 + (currentStatus?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (color?.hashCode() ?: 0)
        result = result * 31 + (itemStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Sevenday_delivery_timeline(date=$date, current_status=$currentStatus, label=$label, color=$color, item_status=$itemStatus)"
    }
}
