/*
 * Top-level data of a query reply that carries a nullable cart. Two wrappers are equal when their
 * carts are, and a null cart hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class LayoutWrapper(
 val cart: CartData4?,
) : Query.Data {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is LayoutWrapper) return false
  if (this.cart != other.cart) return false
  return true
 }

 override fun hashCode(): Int = cart?.hashCode() ?: 0

 override fun toString(): String = "Data(cart=$cart)"
}
