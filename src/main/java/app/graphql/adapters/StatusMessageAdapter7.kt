package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.ChangeCustomerPasswordOtp

/**
 * Both status and message are optional, and their branch numbers follow their positions in
 * RESPONSE_NAMES.
 */
object StatusMessageAdapter7 : a_2<ChangeCustomerPasswordOtp> {
    val RESPONSE_NAMES = listOf("status", "message")

    override fun y(reader: f_2, customScalarAdapters: j_2): ChangeCustomerPasswordOtp {
        var status: Boolean? = null
        var message: String? = null
        loop@ while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> status = c_2.i.y(reader, customScalarAdapters)
                1 -> message = c_2.f.y(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChangeCustomerPasswordOtp(
            status = status,
            message = message,
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ChangeCustomerPasswordOtp
    ) {
        // The keys are written in RESPONSE_NAMES order and match the names that y looks for.
        writer.K0("status")
        c_2.i.u(writer, customScalarAdapters, value.status)
        writer.K0("message")
        c_2.f.u(writer, customScalarAdapters, value.message)
    }
}
