/*
 * Wraps a customer's nullable orders; toString labels the class Customer.
 */
package app.graphql

data class Customer6(
  val orders: Orders2?
) {
  override fun toString(): String = "Customer(orders=$orders)"
}
