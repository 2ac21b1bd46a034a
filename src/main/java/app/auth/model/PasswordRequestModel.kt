/*
 * Bundles a password with a device player id and a value; only recaptchaToken has a default.
 */
package app.auth.model

data class PasswordRequestModel(
    val devicePlayerId: String,
    val password: String,
    val recaptchaToken: String = "123",
    val value: String
)
