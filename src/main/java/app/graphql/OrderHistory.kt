/*
 * Holds a total count and a nullable list of PointsHistoryItem entries, which may themselves be
 * null. Value equality uses both fields.
 */
package app.graphql

class OrderHistory(
 val totalCount: Int?,
 val items: List<PointsHistoryItem?>?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is OrderHistory) return false
  if (this.totalCount != other.totalCount) return false
  if (this.items != other.items) return false
  return true
 }

 override fun hashCode(): Int {
  var result = totalCount?.hashCode() ?: 0
  // List hashes and equality depend on element order, so the same items in another order hash and
  // compare differently.
  result = 31 * result + (items?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String = "History(total_count=$totalCount, items=$items)"
}
