package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * Nullable, so a null result stays distinct from false.
 */
data class RemoveAllItemsData(
  val removeAllItemsFromCart: Boolean?
) : Fragment {
  override fun toString(): String = "Data(removeAllItemsFromCart=$removeAllItemsFromCart)"
}
