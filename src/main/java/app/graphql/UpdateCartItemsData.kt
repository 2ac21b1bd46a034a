package app.graphql

import app.network.request.Fragment

/**
 * toString names the field as in the response, not the Kotlin property.
 */
data class UpdateCartItemsData(val updateCartItems: UpdateCartItems?) : Fragment {
  override fun toString(): String = "Data(updateCartItems=$updateCartItems)"
}
