/*
 * Holds one step of a delivery timeline: a status flag, date, label, color and item status, all
 * nullable. equals comes from the data class over all five fields, while hashCode and toString are
 * hand-written with the date leading.
 */
package app.graphql

data class StandardDeliveryTimeline(val currentStatus : Boolean?, val date : String?, val label : String?, val color : String?, val itemStatus : String?) {
  // Hashed in field order, with the date first
  override fun hashCode(): Int {
    // Every null field adds 0, so a timeline whose fields are all null hashes to 0.
    var result = date?.hashCode() ?: 0
    result = result * 31 + (currentStatus?.hashCode() ?: 0)
    result = result * 31 + (label?.hashCode() ?: 0)
    result = result * 31 + (color?.hashCode() ?: 0)
    result = result * 31 + (itemStatus?.hashCode() ?: 0)
    return result
  }

  /**
   * The printed order puts the date before current_status, following hashCode rather than the
   * constructor.
   */
  override fun toString(): String = "Standard_delivery_timeline(date=$date, current_status=$currentStatus, label=$label, color=$color, item_status=$itemStatus)"
}
