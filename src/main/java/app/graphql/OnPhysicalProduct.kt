/*
 * Holds an optional weight; toString labels the class OnPhysicalProductInterface.
 */
package app.graphql

data class OnPhysicalProduct(
  val weight: Double?
) {
  override fun toString(): String = "OnPhysicalProductInterface(weight=$weight)"
}
