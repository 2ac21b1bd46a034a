/*
 * Wraps a required CustomerNotifications value. Equality and hashing delegate to that value, and
 * copy needs a replacement passed in.
 */
package app.graphql

class UpdateCustomerV2Data2(
  customer: CustomerNotifications,
) {
  val customer: CustomerNotifications = customer
  operator fun component1(): CustomerNotifications = customer

  fun copy(customer: CustomerNotifications): UpdateCustomerV2Data2 = UpdateCustomerV2Data2(customer)

  override fun toString(): String = "UpdateCustomerV2(" + "customer=${customer})"

  override fun hashCode(): Int = customer.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is UpdateCustomerV2Data2) {
      return false
    }

    if (!(customer == other.customer)) {
      return false
    }

    return true
  }
}
