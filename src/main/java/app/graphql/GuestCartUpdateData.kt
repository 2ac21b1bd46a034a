/*
 * Top-level data of a mutation reply, holding a possibly null guestCartUpdate result. Equality and
 * hash follow that one field, and null hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
class GuestCartUpdateData(
 val guestCartUpdate: GuestCartUpdate?,
) : Mutation.Data {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GuestCartUpdateData) return false
  if (this.guestCartUpdate != other.guestCartUpdate) return false
  return true
 }

 override fun hashCode(): Int =
  guestCartUpdate?.hashCode() ?: 0

 override fun toString(): String = "Data(guestCartUpdate=$guestCartUpdate)"
}
