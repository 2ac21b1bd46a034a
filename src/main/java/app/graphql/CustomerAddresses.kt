/*
 * Pairs a nullable list of nullable addresses with a nullable tapcustomerid. Equality compares the
 * lists element by element through List equality.
 */
package app.graphql

public class CustomerAddresses(
  public val addresses: List<Address2?>?,
  public val tapcustomerid: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerAddresses) return false
    if (addresses != other.addresses) return false
    if (tapcustomerid != other.tapcustomerid) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = addresses.hashCode()
    result = result * 31 + tapcustomerid.hashCode()
    return result
  }

  /**
   * Prints with the prefix Customer, the same prefix CustomerNotifications uses.
   */
  public override fun toString(): String = "Customer(addresses=$addresses, tapcustomerid=$tapcustomerid)"
}
