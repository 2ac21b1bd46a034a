/*
 * Holds an item's current status color, date, label and status value, each possibly null.
 */
package app.graphql

data class ItemCurrentStatus(
    val color: String?,
    val date: String?,
    val label: String?,
    val itemStatus: String?
) {
    override fun toString(): String =
        "Item_current_status(color=$color, date=$date, label=$label, item_status=$itemStatus)"
}
