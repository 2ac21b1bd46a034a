package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.RegistrationUsingOtp
import app.graphql.RegistrationUsingOtpData

/**
 * Defines JSON adapter for the [RegistrationUsingOtpData] graphql type.
 */
object RegistrationUsingOtpAdapter : a_2<RegistrationUsingOtpData> {

    val RESPONSE_NAMES = listOf("registrationUsingOtp")

    override fun y(reader: f_2, customScalarAdapters: j_2): RegistrationUsingOtpData {
        var registrationUsingOtp: RegistrationUsingOtp? = null

        // The loop ends on the first index other than 0. registrationUsingOtp stays null if the
        // field is never matched.
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> registrationUsingOtp = c_2.b(r_2(CustomerAuthResultAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return RegistrationUsingOtpData(
            registrationUsingOtp = registrationUsingOtp
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: RegistrationUsingOtpData) {
        writer.K0("registrationUsingOtp")
        // This uses the same CustomerAuthResultAdapter wrapping as y, so written data reads back
        // through y.
        c_2.b(r_2(CustomerAuthResultAdapter, false))
            .u(writer, customScalarAdapters, value.registrationUsingOtp)
    }
}
