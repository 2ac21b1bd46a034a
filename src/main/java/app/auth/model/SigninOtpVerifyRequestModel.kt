/*
 * Holds mobileOrEmail, otp and playerId as non-null strings, all required.
 */
package app.auth.model

data class SigninOtpVerifyRequestModel(
    val mobileOrEmail: String,
    val otp: String,
    val playerId: String,
)
