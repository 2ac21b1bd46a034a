package app.graphql

import app.network.request.Fragment

/**
 * Nullable, so a null result stays distinct from false.
 */
data class RemoveAllItemsData(
  val removeAllItemsFromCart: Boolean?
) : Fragment {
  override fun toString(): String = "Data(removeAllItemsFromCart=$removeAllItemsFromCart)"
}
