/*
 * Wraps a mutation reply that says whether all cart items were removed. The value may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class RemoveAllItemsData(
  val removeAllItemsFromCart: Boolean?
) : Mutation.Data {
  override fun toString(): String = "Data(removeAllItemsFromCart=$removeAllItemsFromCart)"
}
