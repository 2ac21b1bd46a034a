/*
 * Holds five nullable values for one standard delivery timeline entry: a current-status flag, a
 * date, a label, a color and an item status.
 */
package app.graphql

class StandardDeliveryTimeline2(
  val currentStatus: Boolean?,
  val date: String?,
  val label: String?,
  val color: String?,
  val itemStatus: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is StandardDeliveryTimeline2) {
      return false
    }

    // Compares date first, not currentStatus, so the check order differs from the constructor
    // order; hashCode follows the same date-first order.
    if (date != other.date) {
      return false
    }
    if (currentStatus != other.currentStatus) {
      return false
    }
    if (label != other.label) {
      return false
    }
    if (color != other.color) {
      return false
    }
    if (itemStatus != other.itemStatus) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = date?.hashCode() ?: 0
    result = 31 * result + (currentStatus?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (color?.hashCode() ?: 0)
    result = 31 * result + (itemStatus?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints under the label Standard_delivery_timeline, with date first.
   */
  override fun toString(): String =
      "Standard_delivery_timeline(date=${date}, current_status=${currentStatus}, label=${label}, color=${color}, item_status=${itemStatus})"
}
