/*
 * Holds a nullable label and value pair, printed under the label Selected_option.
 */
package app.graphql

data class SelectedOption2(val label : String?, val value : String?) {
  override fun toString(): String = "Selected_option(label=$label, value=$value)"
}
