/*
 * Carries a nullable message and status flag; toString labels it SendForgotpasswordOtp.
 */
package app.graphql

data class ForgotPasswordOtpResult(
    val message: String?,
    val status: Boolean?
) {
    override fun toString(): String =
        "SendForgotpasswordOtp(message=$message, status=$status)"
}
