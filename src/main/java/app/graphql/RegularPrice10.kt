/*
 * Wraps an optional amount; toString labels the class RegularPrice.
 */
package app.graphql

data class RegularPrice10(
  val amount: Amount6?
) {
  override fun toString(): String = "RegularPrice(amount=$amount)"
}
