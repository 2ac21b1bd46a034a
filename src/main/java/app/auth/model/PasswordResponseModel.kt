/*
 * Password call result; every field is nullable, and only token lacks a default.
 */
package app.auth.model

data class PasswordResponseModel(
    val success: Boolean? = false,
    val token: String?,
    val message: String? = "",
    val statusCode: Int? = null
)
