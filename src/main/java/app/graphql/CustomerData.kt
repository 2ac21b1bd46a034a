/*
 * Wraps an optional customer address result as Apollo query data. Two instances are equal exactly
 * when their customer values are equal, and a null customer hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class CustomerData(
  customer: CustomerAddresses?,
) : Query.Data {
  val customer: CustomerAddresses? = customer
  operator fun component1(): CustomerAddresses? = customer

  fun copy(customer: CustomerAddresses?): CustomerData = CustomerData(customer)

  override fun toString(): String = "Data(" + "customer=${customer})"

  override fun hashCode(): Int = customer.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CustomerData) {
      return false
    }

    if (!(customer == other.customer)) {
      return false
    }

    return true
  }
}
