/*
 * Holds the server's reply to a stock notification email request: an optional status flag and an
 * optional message. Both may be null, equality compares both, and a reply with both fields null
 * hashes to 0.
 */
package app.graphql

class StockNotificationAlert(
    val status: Boolean?,
    /**
     * Message response by server
     */
    val message: String?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StockNotificationAlert) return false
    if (status != other.status) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = status?.hashCode() ?: 0
    result = 31 * result + (message?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "GetStockNotificationAlertToEmail(status=$status, message=$message)"
}
