/*
 * Pairs nullable additionalInfo and order values, compared and hashed in that order.
 */
package app.graphql

public class PlaceOrder(
  public val additionalInfo: AdditionalInfo?,
  public val order: Order?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlaceOrder) return false
    if (additionalInfo != other.additionalInfo) return false
    if (order != other.order) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = additionalInfo.hashCode()
    result = result * 31 + order.hashCode()
    return result
  }

  /**
   * Prints the first field as additional_info, not under its property name.
   */
  public override fun toString(): String = "PlaceOrder(additional_info=$additionalInfo, order=$order)"
}
