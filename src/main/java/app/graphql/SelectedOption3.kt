/*
 * Holds a selected option's nullable label and value, plus a required typename.
 */
package app.graphql

data class SelectedOption3(
    val label: String?,
    val value: String?,
    val typename: String
) {
  override fun toString(): String = "Selected_option(label=$label, value=$value, __typename=$typename)"
}
