/*
 * Wraps a single non-null cart summary and passes equality, hash and printing through to it.
 */
package app.graphql

class SetShippingMethodsOnCart(
  val cart: CartSummary2
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SetShippingMethodsOnCart) {
      return false
    }

    if (cart != other.cart) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The hash is exactly the cart's hash, since there is no other field to fold in.
    var result = cart.hashCode()
    return result
  }

  override fun toString(): String =
      "SetShippingMethodsOnCart(cart=${cart})"
}
