package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * toString names the field as in the response, not the Kotlin property.
 */
data class UpdateCartItemsData(val updateCartItems: UpdateCartItems?) : Fragment {
  override fun toString(): String = "Data(updateCartItems=$updateCartItems)"
}
