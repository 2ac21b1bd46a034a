/*
 * Holds a title, a description and a list of wrap items, where both the list and each entry in it
 * may be null.
 */
package app.graphql

class Wraps(
  val title: String?,
  val description: String?,
  val wrapItems: List<WrapItem?>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Wraps) {
      return false
    }

    if (title != other.title) {
      return false
    }
    if (description != other.description) {
      return false
    }
    // List equality compares entries one by one in order, so the same items in a different order
    // make two Wraps unequal.
    if (wrapItems != other.wrapItems) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (wrapItems?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints under the label GetWraps.
   */
  override fun toString(): String =
      "GetWraps(title=${title}, description=${description}, wrapItems=${wrapItems})"
}
