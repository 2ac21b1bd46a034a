package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.ForgotPasswordOtpResult
import app.graphql.SendForgotPasswordOtpData

/**
 * Defines JSON adapter for the [SendForgotPasswordOtpData] graphql type.
 */
object SendForgotPasswordOtpAdapter : a_2<SendForgotPasswordOtpData> {

    /**
     * The key keeps the lower-case p. y and u both use this exact spelling, so any change must be
     * made in both places.
     */
    val RESPONSE_NAMES = listOf("sendForgotpasswordOtp")

    override fun y(reader: f_2, customScalarAdapters: j_2): SendForgotPasswordOtpData {
        var sendForgotpasswordOtp: ForgotPasswordOtpResult? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // StatusMessageAdapter8 reads the nested result, and sendForgotpasswordOtp stays
                // null when the field is absent.
                0 -> sendForgotpasswordOtp = c_2.b(r_2(StatusMessageAdapter8, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return SendForgotPasswordOtpData(
            sendForgotpasswordOtp = sendForgotpasswordOtp
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: SendForgotPasswordOtpData) {
        writer.K0("sendForgotpasswordOtp")
        c_2.b(r_2(StatusMessageAdapter8, false))
            .u(writer, customScalarAdapters, value.sendForgotpasswordOtp)
    }
}
