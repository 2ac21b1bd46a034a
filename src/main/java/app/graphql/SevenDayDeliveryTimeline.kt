/*
 * Holds one step of a delivery timeline: whether it is the current status, plus its date, label,
 * color and item status, all optional. Two steps are equal only when all five fields match.
 */
package app.graphql

class SevenDayDeliveryTimeline(
 val currentStatus: Boolean?,
 val date: String?,
 val label: String?,
 val color: String?,
 val itemStatus: String?,
) {
 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is SevenDayDeliveryTimeline) return false
  if (this.date != other.date) return false
  if (this.currentStatus != other.currentStatus) return false
  if (this.label != other.label) return false
  if (this.color != other.color) return false
  if (this.itemStatus != other.itemStatus) return false
  return true
 }

 override fun hashCode(): Int {
  // Hashing starts from date rather than currentStatus, following the order in which equals checks
  // the fields. With every field null, the hash is 0.
  var result = date?.hashCode() ?: 0
  result = 31 * result + (currentStatus?.hashCode() ?: 0)
  result = 31 * result + (label?.hashCode() ?: 0)
  result = 31 * result + (color?.hashCode() ?: 0)
  result = 31 * result + (itemStatus?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String = "Sevenday_delivery_timeline(date=$date, current_status=" +
   "$currentStatus, label=$label, color=$color, item_status=$itemStatus)"
}
