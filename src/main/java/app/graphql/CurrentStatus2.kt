package app.graphql

/**
 * * current status
 * @constructor
 * @param label of the status
 * @param date of the status
 * @param color of the status
 */
data class CurrentStatus2(
    val label: String?,
    val date: String?,
    val color: String?
) {
    /**
     * date and color are plain Strings and are printed exactly as received.
     */
    override fun toString(): String = "Current_status(label=$label, date=$date, color=$color)"
}
