package app.graphql.adapters

import app.graphql.CustomerData3
import app.graphql.Customer2

/**
 * Wraps the customer object. customer itself is optional here, but CustomerAdapter3 still requires
 * wishlists inside it.
 */
object CustomerResponseAdapter2 : M5.a_2<CustomerData3> {
  val RESPONSE_KEYS = listOf("customer")

  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CustomerData3 {
    var customer: Customer2? = null

    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> customer = M5.c_2.b(C2.r_2(CustomerAdapter3, false)).y(reader, customScalarAdapters)
        else -> break
      }
    }

    return CustomerData3(
        customer = customer
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CustomerData3) {
    writer.K0("customer")
    M5.c_2.b(C2.r_2(CustomerAdapter3, false)).u(writer, customScalarAdapters, value.customer)
  }
}
