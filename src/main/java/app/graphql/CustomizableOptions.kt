/*
 * Wraps a nullable list of product service options, each possibly null.
 */
package app.graphql

data class CustomizableOptions(
  val options: List<ProductServiceDto?>?,
) {
  override fun toString(): String = "OnCustomizableProductInterface(options=$options)"
}
