/*
 * Holds a single nullable numeric price, printed as Price(value=...).
 */
package app.graphql

data class Price3(
  val value: Double?
) {
  override fun toString(): String = "Price(value=$value)"
}
