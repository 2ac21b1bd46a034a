/*
 * Pairs an OTP with signup details; the last three fields have defaults, and the rest are required
 * non-null strings.
 */
package app.auth.model

data class RegistrationOtpVerifyRequestModel(
    val mobile: String,
    val otp: String,
    val firstname: String,
    val lastname: String,
    val password: String,
    val email: String,
    val playerId: String,
    val countryFlag: String = "",
    val isCaldezaMember: Boolean = false,
    val caldezaMemberId: String = ""
)
