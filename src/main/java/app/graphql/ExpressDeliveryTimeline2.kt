/*
 * One timeline entry: date, label, color and item status are raw nullable strings, and
 * currentStatus is a nullable flag.
 */
package app.graphql

data class ExpressDeliveryTimeline2(
    val date: String?,
    val currentStatus: Boolean?,
    val label: String?,
    val color: String?,
    val itemStatus: String?,
) {
    override fun toString(): String =
        "Express_delivery_timeline(date=$date, current_status=$currentStatus, label=$label, color=$color, " +
            "item_status=$itemStatus)"
}
