/*
 * Holds a nullable count, title and item list. Equality, hash and toString take items, then title,
 * then total_count, the reverse of the constructor order.
 */
package app.graphql

public class WacNotificationsList(
  public val total_count: Int?,
  public val title: String?,
  public val items: List<Item?>?,
) {
  /**
   * Item lists compare element by element, so the same items in a different order are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WacNotificationsList) return false
    if (items != other.items) return false
    if (title != other.title) return false
    if (total_count != other.total_count) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = items.hashCode()
    result = result * 31 + title.hashCode()
    result = result * 31 + total_count.hashCode()
    return result
  }

  public override fun toString(): String = "WacNotificationsList(items=$items, title=$title, total_count=$total_count)"
}
