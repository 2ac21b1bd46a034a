package app.graphql

import com.apollographql.apollo3.api.Query
/**
 * Implements Query.Data rather than Fragment; cart may be null.
 */
data class CartData6(
  val cart: Cart5?
) : Query.Data {
  override fun toString(): String = "Data(cart=$cart)"
}
