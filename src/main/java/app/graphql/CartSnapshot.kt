/*
 * Holds a cart's __typename together with its CartCommon fragment fields. Two snapshots are equal
 * only when the type name and the fragment data both match, and toString prints the value as Cart.
 */
package app.graphql

import app.cart.graphql.CartCommon

class CartSnapshot(
    val typename: String,
    val cartCommon: CartCommon) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSnapshot) return false
    if (typename != other.typename) return false
    if (cartCommon != other.cartCommon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + cartCommon.hashCode()
    return result
  }

  override fun toString(): String = "Cart(__typename=$typename, cartCommon=$cartCommon)"
}
