/*
 * Holds one order timeline step: its label, its date and whether it is current, all nullable.
 */
package app.graphql

data class OrderTimeline(
    val label: String?,
    val date: String?,
    val currentStatus: Boolean?
) {
    override fun toString(): String {
        return "Order_timeline(label=$label, date=$date, current_status=$currentStatus)"
    }
}
