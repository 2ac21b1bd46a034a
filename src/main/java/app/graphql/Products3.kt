/*
 * Wraps a list of products. The list and each item in it may be null.
 */
package app.graphql

data class Products3(
  val items: List<Item2?>?
) {
  override fun toString(): String = "Products(items=$items)"
}
