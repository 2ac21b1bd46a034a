/*
 * Immutable store pickup timeline entry whose fields may all be null.
 */
package app.graphql

data class StorepickupDeliveryTimeline(
        val date: String?,
        val currentStatus: Boolean?,
        val label: String?,
        val color: String?,
        val itemStatus: String?
) {
        /**
         * Prints snake_case keys current_status and item_status instead of the property names.
         */
        override fun toString(): String =
                "Storepickup_delivery_timeline(date=$date, current_status=$currentStatus, label=$label, " +
                        "color=$color, item_status=$itemStatus)"
}
