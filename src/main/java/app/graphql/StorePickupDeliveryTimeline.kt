/*
 * Describes one step of a store pickup delivery timeline: its date, label, color, item status and
 * whether it is the current step. Every field is nullable.
 */
package app.graphql

data class StorePickupDeliveryTimeline (
    val date: String? ,
    val currentStatus: Boolean?,
    val label: String? ,
    val color: String?,
    val itemStatus: String?
) {
    override fun toString(): String =
        "Storepickup_delivery_timeline(date=$date, current_status=$currentStatus, label=$label, color=$color, item_status=$itemStatus)"
}
