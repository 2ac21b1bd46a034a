package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.SendLoginOtp
import app.graphql.SendLoginOtpData

/**
 * Top-level data of the sendLoginOtp mutation. Its payload is read and written by
 * StatusMessageAdapter.
 */
object SendLoginOtpMutationAdapter : a_2<SendLoginOtpData> {
    val RESPONSE_NAMES = listOf("sendLoginOtp")

    override fun y(reader: f_2, customScalarAdapters: j_2): SendLoginOtpData {
        var sendLoginOtp: SendLoginOtp? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // An absent field leaves sendLoginOtp null, and no error is raised here.
                0 -> sendLoginOtp = c_2.b(r_2(StatusMessageAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }

        return SendLoginOtpData(
            sendLoginOtp = sendLoginOtp
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: SendLoginOtpData) {
        writer.K0("sendLoginOtp")
        // Uses the same wrapping as the read path, so both directions agree.
        c_2.b(r_2(StatusMessageAdapter, false)).u(writer, customScalarAdapters, value.sendLoginOtp)
    }
}
