/*
 * Holds the email, otp and password strings together as one data-class value.
 */
package app.auth.model

data class ResetPasswordRequestModel(
    val email: String,
    val otp: String,
    val password: String,
)
