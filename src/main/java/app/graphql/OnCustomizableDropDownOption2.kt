/*
 * Holds a drop-down customizable option's value list, which may be null.
 */
package app.graphql

data class OnCustomizableDropDownOption2(
  val value: List<CartItemOptionValue>?
) {
  override fun toString() = "OnCustomizableDropDownOption(value=$value)"
}
