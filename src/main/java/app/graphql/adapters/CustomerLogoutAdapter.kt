package app.graphql.adapters

import app.graphql.CustomerLogoutData
import app.graphql.CustomerLogoutResult

object CustomerLogoutAdapter : M5.a_2<CustomerLogoutData> {
    val RESPONSE_NAMES: List<String> = listOf("customerLogout")


    /**
     * customerLogout is optional. A response without it yields CustomerLogoutData holding null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): CustomerLogoutData {
        var customerLogout: CustomerLogoutResult? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> customerLogout = M5.c_2.b(C2.r_2(StatusResponseAdapter, false)).y(reader, customScalarAdapters)
                else -> return CustomerLogoutData(customerLogout)
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: CustomerLogoutData) {
        writer.K0("customerLogout")
        // Mirrors the chain in y. Keep both in step when StatusResponseAdapter changes.
        M5.c_2.b(C2.r_2(StatusResponseAdapter, false)).u(writer, customScalarAdapters, value.customerLogout)
    }

}
