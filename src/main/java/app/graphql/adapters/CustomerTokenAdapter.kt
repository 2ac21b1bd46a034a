package app.graphql.adapters

import app.graphql.Customer4
import app.graphql.LoginUsingOtp

object CustomerTokenAdapter : M5.a_2<LoginUsingOtp> {
    val RESPONSE_NAMES: List<String> = listOf("status", "message", "token", "customer")


    /**
     * No field is required. A result without a token or customer still parses, with those fields
     * null, so callers must check status and token themselves.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): LoginUsingOtp {
        var status: Boolean? = null
        var message: String? = null
        var token: String? = null
        var customer: Customer4? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> status = M5.c_2.i.y(reader, customScalarAdapters)
                1 -> message = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> token = M5.c_2.f.y(reader, customScalarAdapters)
                // Reuses UpdateProfileInputAdapter, so changing that adapter's fields also changes
                // what is read here and written in u.
                3 -> customer = M5.c_2.b(C2.r_2(UpdateProfileInputAdapter, false)).y(reader, customScalarAdapters)
                else -> return LoginUsingOtp(status, message, token, customer)
            }
        }
    }

    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: LoginUsingOtp) {
        writer.K0("status")
        M5.c_2.i.u(writer, customScalarAdapters, value.status)
        writer.K0("message")
        M5.c_2.f.u(writer, customScalarAdapters, value.message)
        writer.K0("token")
        M5.c_2.f.u(writer, customScalarAdapters, value.token)
        writer.K0("customer")
        M5.c_2.b(C2.r_2(UpdateProfileInputAdapter, false)).u(writer, customScalarAdapters, value.customer)
    }

}
