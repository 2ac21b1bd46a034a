package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.VerifyCustomer

/**
 * Maps VerifyCustomer. "customer_exist" becomes customerExist, a nullable Boolean, so an absent
 * field stays distinct from false.
 */
object CustomerExistAdapter : a_2<VerifyCustomer> {
    val RESPONSE_NAMES = listOf("customer_exist", "message")

    override fun y(reader: f_2, customScalarAdapters: j_2): VerifyCustomer {
        var customerExist: Boolean? = null
        var message: String? = null

        while (true) {
            // Any case other than 0 or 1 ends the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> customerExist = c_2.i.y(reader, customScalarAdapters)
                1 -> message = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return VerifyCustomer(
            customerExist = customerExist,
            message = message
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: VerifyCustomer
    ) {
        writer.K0("customer_exist")
        c_2.i.u(writer, customScalarAdapters, value.customerExist)
        writer.K0("message")
        c_2.f.u(writer, customScalarAdapters, value.message)
    }
}
