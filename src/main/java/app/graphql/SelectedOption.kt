/*
 * Label and value pair for a chosen option, both required.
 */
package app.graphql

data class SelectedOption(

	val label: String,

	val value: String
) {
	override fun toString(): String = "Selected_option(label=$label, value=$value)"
}
