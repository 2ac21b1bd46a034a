package app.graphql

import app.graphql.adapters.CustomerLogoutAdapter
import M5.c_2
import M5.t
import C2.r_2
import Q5.g_2
import M5.j_2

class CustomerLogoutMutation(
 val token: String,
) : t {
 override fun a(): r_2 =
  r_2(CustomerLogoutAdapter, false)

 override fun b(): String =
  "mutation CustomerLogout(${'$'}token: String!) { customerLogout(token: ${'$'}token) " +
    "{ status message } }"

 override fun c(
  writer: g_2,
  customScalarAdapters: j_2,
 ) {
  // This key must match the $token variable that b() declares as String!.
  writer.K0("token")
  c_2.a.u(writer, customScalarAdapters, token)
 }

 override fun equals(other: Any?): Boolean {
  if (this === other) return true
  if (other !is CustomerLogoutMutation) return false
  if (this.token != other.token) return false
  return true
 }

 /**
  * Only token takes part in equality, so two logout mutations for the same token are equal.
  */
 override fun hashCode(): Int = token.hashCode()

 override fun id(): String =
  "4e26fa033df2412351b7618b84438d101f20e72345f5f273dd3a475daa0f072e"

 override fun name(): String = "CustomerLogout"

 override fun toString(): String = "CustomerLogoutMutation(token=$token)"
}
