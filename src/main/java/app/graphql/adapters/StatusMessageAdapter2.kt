package app.graphql.adapters

import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.VerifyRegistrationOtp

object StatusMessageAdapter2 : a_2<VerifyRegistrationOtp> {
    val KEYS = listOf(
        "status",
        "message"
    )

    override fun u(writer: g_2, customScalarAdapters: j_2, value: VerifyRegistrationOtp) {
        writer.K0("status")
        c_2.i.u(writer, customScalarAdapters, value.status)
        writer.K0("message")
        c_2.f.u(writer, customScalarAdapters, value.message)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): VerifyRegistrationOtp {
        var status: Boolean? = null
        var message: String? = null
        while (true) {
            when (reader.B0(KEYS)) {
                0 -> status = c_2.i.y(reader, customScalarAdapters)
                1 -> message = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        // Neither field is required. A missing status gives null rather than false, and message
        // may also be null.
        return VerifyRegistrationOtp(
            status = status,
            message = message
        )
    }
}
