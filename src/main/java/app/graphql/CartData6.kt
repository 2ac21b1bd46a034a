package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
/**
 * Implements Input rather than Fragment; cart may be null.
 */
data class CartData6(
  val cart: Cart5?
) : Input {
  override fun toString(): String = "Data(cart=$cart)"
}
