/*
 * Holds a nullable token, id and isMukkafaMember flag, and none has a default.
 */
package app.auth.model

data class SignInOtpVerifyResponseModel(
    val token: String?,
    val id: String?,
    val isMukkafaMember: Boolean?,
)
