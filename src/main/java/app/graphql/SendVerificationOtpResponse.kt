package app.graphql

import M5.s_2

data class SendVerificationOtpResponse(
    val sendVerificationOtp: SendVerificationOtp?,
) :  s_2 {
    /**
     * The label is Data, not the class name; the field is nullable.
     */
    override fun toString(): String = "Data(sendVerificationOtp=$sendVerificationOtp)"
}
