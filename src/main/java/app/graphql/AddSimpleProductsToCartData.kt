/*
 * Holds the cart returned after adding simple products, and prints it under a shorter label.
 */
package app.graphql

data class AddSimpleProductsToCartData(
  val cart: CartWithCommon2
) {
  override fun toString(): String = "AddSimpleProductsToCart(cart=$cart)"
}
