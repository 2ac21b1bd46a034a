/*
 * Holds one non-null cart, as a CartFragment, and compares and hashes instances by that cart
 * alone.
 */
package app.graphql

class SetShippingAddressesOnCart(
  val cart: CartFragment,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is SetShippingAddressesOnCart) {
      return false;
    }
    if (cart != other.cart) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    var __result = cart.hashCode();
    return __result;
  }

  override fun toString(): String = """SetShippingAddressesOnCart(cart=$cart)"""
}
