/*
 * Holds four nullable notification flags, compared, hashed and printed in constructor order.
 */
package app.graphql

public class CustomerNotifications(
  public val order_notify: Boolean?,
  public val announcements_notify: Boolean?,
  public val rewards_expiry_notify: Boolean?,
  public val feedback_response_notify: Boolean?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerNotifications) return false
    if (order_notify != other.order_notify) return false
    if (announcements_notify != other.announcements_notify) return false
    if (rewards_expiry_notify != other.rewards_expiry_notify) return false
    if (feedback_response_notify != other.feedback_response_notify) return false
    return true
  }

  /**
   * Kotlin hashes true as 1231, false as 1237 and null as 0, so an unset flag hashes differently
   * from false. With all four flags true, the result is ((1231×31+1231)×31+1231)×31+1231 =
   * 37895104.
   */
  public override fun hashCode(): Int {
    var result = order_notify.hashCode()
    result = result * 31 + announcements_notify.hashCode()
    result = result * 31 + rewards_expiry_notify.hashCode()
    result = result * 31 + feedback_response_notify.hashCode()
    return result
  }

  public override fun toString(): String = "Customer(order_notify=$order_notify, announcements_notify=$announcements_notify, rewards_expiry_notify=$rewards_expiry_notify, feedback_response_notify=$feedback_response_notify)"
}
