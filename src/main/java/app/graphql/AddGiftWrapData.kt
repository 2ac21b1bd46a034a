/*
 * Holds the nullable addGiftWrap result of a GraphQL mutation response as Mutation.Data, and
 * compares, hashes and prints by that one field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class AddGiftWrapData(
  val addGiftWrap: AddGiftWrapStatus?
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AddGiftWrapData) {
      return false
    }

    if (addGiftWrap != other.addGiftWrap) {
      return false
    }
    return true
  }

  /**
   * A null addGiftWrap hashes to 0, so any two responses holding null compare equal and share hash
   * 0.
   */
  override fun hashCode(): Int =
      addGiftWrap?.hashCode() ?: 0

  override fun toString(): String =
      "Data(addGiftWrap=${addGiftWrap})"
}
