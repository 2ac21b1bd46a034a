/*
 * Holds one wishlist: its id, its item count and the paged items_v2 result, each optional.
 */
package app.graphql

class Wishlist3(
 val id: String?,
 val itemsCount: Int?,
 val itemsV2: ItemsV2Result?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is Wishlist3) return false
  if (this.id != other.id) return false
  if (this.itemsCount != other.itemsCount) return false
  if (this.itemsV2 != other.itemsV2) return false
  return true
 }

 override fun hashCode(): Int {
  var result = id?.hashCode() ?: 0
  result = 31 * result + (itemsCount?.hashCode() ?: 0)
  // With all three fields null the hash is 0. Otherwise each field is folded in with the 31
  // multiplier in declaration order, the same order in which equals checks them.
  result = 31 * result + (itemsV2?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String = "Wishlist(id=$id, items_count=$itemsCount, items_v2=$itemsV2)"
}
