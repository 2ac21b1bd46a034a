package app.graphql

import app.graphql.adapters.StoreCreditAdapter
import M5.c_2
import M5.A_2
import C2.r_2
import Q5.g_2
import M5.j_2

class GetCustomerStoreCreditQuery(
 val customerId: Int,
) : A_2 {
 override fun a(): r_2 =
  r_2(StoreCreditAdapter, false)

 override fun b(): String =
  "query GetCustomerStoreCredit(${'$'}customerId: Int!) { getCustomerStoreCredit(customerId: " +
    "${'$'}customerId) { customerId storeCredit } }"

 override fun c(
  writer: g_2,
  customScalarAdapters: j_2,
 ) {
  // This key must match $customerId in b(). c_2.b writes the Int here, while c_2.a writes the
  // String variables of the other operations.
  writer.K0("customerId")
  c_2.b.u(writer, customScalarAdapters, customerId)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is GetCustomerStoreCreditQuery) return false
  if (this.customerId != other.customerId) return false
  return true
 }

 /**
  * An Int's own value is its hash, so customerId 42 hashes to 42.
  */
 override fun hashCode(): Int = customerId

 override fun id(): String =
  "96419ca612ee07f33cceb8f4d5d0a8d7bc86da2e4f757765b3ce69e96e28563d"

 override fun name(): String = "GetCustomerStoreCredit"

 override fun toString(): String = "GetCustomerStoreCreditQuery(customerId=$customerId)"
}
