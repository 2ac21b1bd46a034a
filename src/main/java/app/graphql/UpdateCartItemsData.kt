/*
 * Mutation result data wrapping one nullable UpdateCartItems, which is labelled updateCartItems in
 * its text form.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class UpdateCartItemsData(val updateCartItems: UpdateCartItems?) : Mutation.Data {
  override fun toString(): String = "Data(updateCartItems=$updateCartItems)"
}
