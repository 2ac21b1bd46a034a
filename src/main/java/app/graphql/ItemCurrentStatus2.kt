package app.graphql

/**
 * date stays an unparsed String, and any field may be null.
 */
data class ItemCurrentStatus2(
    val color: String?,
    val date: String?,
    val label: String?,
    val itemStatus: String?
) {
    // Printed with the schema's type and field names.
    override fun toString(): String =
        "Item_current_status(color=$color, date=$date, label=$label, item_status=$itemStatus)"
}
