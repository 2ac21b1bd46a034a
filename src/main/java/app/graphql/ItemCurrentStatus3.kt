/*
 * Holds a status color, date and label, each nullable, plus a required typename.
 */
package app.graphql

data class ItemCurrentStatus3(
    val color: String?,
    val date: String?,
    val label: String?,
    val typename: String,
) {
    override fun toString(): String =
        "Item_current_status(color=$color, date=$date, label=$label, __typename=$typename)"
}
