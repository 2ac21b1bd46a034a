package app.graphql

import com.apollographql.apollo3.api.Mutation
class RemoveItemData(
    /**
     * Use this mutation to remove a single item from the shopping cart
     */
    val removeItemFromCart: RemoveItemFromCart?) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveItemData) return false
    if (removeItemFromCart != other.removeItemFromCart) return false
    return true
  }

  /**
   * A null removeItemFromCart hashes to 0, consistent with equals treating two nulls as equal.
   */
  override fun hashCode(): Int = removeItemFromCart?.hashCode() ?: 0

  override fun toString(): String = "Data(removeItemFromCart=$removeItemFromCart)"
}
