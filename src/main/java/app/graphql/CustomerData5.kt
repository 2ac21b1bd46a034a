/*
 * Query result that holds one nullable customer, with equality and hash taken from that customer
 * alone.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
class CustomerData5(
  val customer: Customer5?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is CustomerData5) {
      return false;
    }
    if (customer != other.customer) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // Kotlin's hashCode on a null receiver returns 0, so an instance without a customer hashes to
    // 0.
    var __result = customer.hashCode();
    return __result;
  }

  override fun toString(): String = """Data(customer=$customer)"""
}
