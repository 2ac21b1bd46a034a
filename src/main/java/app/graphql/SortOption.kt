/*
 * Holds one sort choice with a value, label and direction, all nullable, plus a required typename.
 */
package app.graphql

data class SortOption(
    val value: String?,
    val label: String?,
    val sortDirection: String?,
    val typename: String,
) {
    override fun toString(): String =
        "Option(value=$value, label=$label, sort_direction=$sortDirection, __typename=$typename)"
}
